/*
 * Registers an AIR native extension whose createContext ignores the requested name and always
 * returns a new FileLoaderContext, logging each creation; initialize and dispose do nothing.
 */
package dk.renbetro.mobile;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

public class FileLoader implements FREExtension {

    @Override
    public FREContext createContext(String context) {
        Log.d("extension", "creating context");
        return new FileLoaderContext();
    }

    @Override
    public void dispose() {
    }

    @Override
    public void initialize() {
    }

}

/*
 * Registers one function for the runtime to look up by name, mapping openActivity to a new
 * OpenActivityFunction; dispose has nothing to release.
 */
package dk.renbetro.mobile;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import dk.renbetro.mobile.extension.functions.OpenActivityFunction;

public class FileLoaderContext extends FREContext {

    @Override
    public Map<String, FREFunction> getFunctions() {
        Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
        functions.put("openActivity", new OpenActivityFunction());
        return functions;
    }

    @Override
    public void dispose() {
    }

}

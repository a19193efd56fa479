/*
 * Opens a URL passed from the AIR side in whichever Android app can view it, taking the MIME type
 * from the file name or else from the second argument.
 */
package dk.renbetro.mobile.extension.functions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.net.URLConnection;

public class OpenActivityFunction implements FREFunction {

	@Override
	public FREObject call(FREContext ctx, FREObject[] arg) {
		// Failures are logged rather than thrown, and the caller always receives null.
		try {
			Intent newIntent = new Intent();
			Log.d("fileloader", "Opening using url: " + arg[0].getAsString() + ", and type " + arg[1].getAsString());
			// The type is guessed from the file name; arg[1] is used when the extension is unrecognized.
			String apparentFileType = URLConnection.guessContentTypeFromName(arg[0].getAsString());
			if (apparentFileType == null) {
				apparentFileType = arg[1].getAsString();
			}
			Log.d("fileload", "Apparent filetype: " + apparentFileType);
			newIntent.setAction(Intent.ACTION_VIEW); 
			// NEW_TASK is needed because the activity is started from the application context, not
			// from an Activity.
			newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);  
			newIntent.setDataAndType(Uri.parse(arg[0].getAsString()), apparentFileType);
			
			ctx.getActivity().getApplicationContext().startActivity(newIntent);
			
		} catch (ActivityNotFoundException e) {
			// Reached when no installed app accepts this data and type.
			Log.w("Not able to open intent", e);
		}catch (Exception e) {
			Log.w("Could not extract data", e);
		}
		return null;
	}

}

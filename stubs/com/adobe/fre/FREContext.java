// Stands in for the AIR runtime's Java API, which the runtime brings on the device. Not shipped in the jar.
package com.adobe.fre;

import java.util.Map;

import android.app.Activity;

/** A context that an extension creates; the runtime hands it the app's Activity. */
public abstract class FREContext {

    private Activity activity;

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public Activity getActivity() {
        return activity;
    }

    /** The runtime's part: the Activity that runs the AIR app. */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }
}

// Stand-in for the Braze SDK (not served by any registry; its servers can't be had either). One
// instance per process keeps the session state and writes each custom event to the log (tag
// "Braze"), where the sending to Braze's servers would be.
package com.braze;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.braze.images.IBrazeImageLoader;
import com.braze.models.outgoing.BrazeProperties;

public class Braze {
    private static Braze instance;

    protected final Context applicationContext;
    private Activity sessionActivity;
    private IBrazeImageLoader imageLoader;

    protected Braze(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public static synchronized Braze getInstance(Context context) {
        if (instance == null) {
            instance = new com.appboy.Appboy(context);
        }
        return instance;
    }

    /**
     * This stub only logs and remembers the activity, where the Braze SDK opens a tracked session.
     */
    public void openSession(Activity activity) {
        if (sessionActivity == null) {
            Log.i("Braze", "openSession " + activity.getClass().getSimpleName());
        }
        sessionActivity = activity;
    }

    public void closeSession(Activity activity) {
        if (sessionActivity == activity) {
            Log.i("Braze", "closeSession " + activity.getClass().getSimpleName());
            sessionActivity = null;
        }
    }

    public void logCustomEvent(String eventName) {
        logCustomEvent(eventName, null);
    }

    public void logCustomEvent(String eventName, BrazeProperties properties) {
        Log.i("Braze", "logCustomEvent " + eventName + (properties == null ? "" : " " + properties));
    }

    /**
     * This stub gives null until setImageLoader is called, where Braze supplies its default
     * loader.
     */
    public IBrazeImageLoader getImageLoader() {
        return imageLoader;
    }

    public void setImageLoader(IBrazeImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}

// Stand-in for the Braze (Appboy) SDK (not served by any registry): the older entry class, the
// same instance as Braze.getInstance.
package com.appboy;

import android.content.Context;

import com.appboy.models.outgoing.AppboyProperties;
import com.braze.Braze;

public class Appboy extends Braze {
    public Appboy(Context context) {
        super(context);
    }

    public static Appboy getInstance(Context context) {
        return (Appboy) Braze.getInstance(context);
    }

    public void logCustomEvent(String eventName, AppboyProperties properties) {
        super.logCustomEvent(eventName, properties);
    }
}

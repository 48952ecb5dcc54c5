// Stand-in for the Google Places SDK for Android (com.google.android.libraries.places:places, not served):
// only the members the app calls. Google's Places service can't be had; the client answers from a small
// built-in list of addresses (PlacesClient's StandInPlaces) with real matching of the typed query.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.api.net.StandInPlacesClient;

public final class Places {
    private static boolean initialized;

    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty");
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** As the SDK: the client can only be created after {@link #initialize}. */
    public static PlacesClient createClient(Context context) {
        if (!initialized) throw new IllegalStateException("Places must be initialized first.");
        return new StandInPlacesClient();
    }
}

// Stand-in for the Braze (Appboy) SDK, which no registry serves: the SDK's R class. Its ids are the
// app's merged ids of the same name, as in an app's merged library R.
package com.appboy;

public final class R {
    public static final class id {
        public static final int title = com.elverex.mobile.R.id.title;
        public static final int text = com.elverex.mobile.R.id.text;
    }
}

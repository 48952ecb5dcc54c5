// Stand-in for the Braze (Appboy) UI SDK, which no registry serves: its R class. Its ids and
// attributes are the app's merged ones of the same name, as in an app's merged library R.
package com.appboy.ui;

public final class R {
    public static final class id {
        public static final int image = com.elverex.mobile.R.id.image;
        public static final int content = com.elverex.mobile.R.id.content;
        public static final int checkbox = com.elverex.mobile.R.id.checkbox;
    }

    public static final class attr {
        public static final int colorAccent = com.elverex.mobile.R.attr.colorAccent;
        public static final int colorPrimaryDark = com.elverex.mobile.R.attr.colorPrimaryDark;
    }
}

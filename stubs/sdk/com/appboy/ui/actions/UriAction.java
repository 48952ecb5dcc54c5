// Stand-in for the Braze (Appboy) UI SDK (not served by any registry): opens a card's link.
package com.appboy.ui.actions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class UriAction {
    private final Uri uri;

    public UriAction(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public void execute(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

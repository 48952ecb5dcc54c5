// Stand-in for the Braze (Appboy) UI SDK (not served by any registry): the base view of a content
// card. The static member is the body of its click listener.
package com.appboy.ui.contentcards.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.appboy.models.cards.Card;
import com.appboy.ui.actions.UriAction;

public class BaseContentCardView extends FrameLayout {
    public BaseContentCardView(Context context) {
        super(context);
    }

    public static void a(BaseContentCardView cardView, Card card, UriAction uriAction, View view) {
        if (uriAction != null) {
            uriAction.execute(view.getContext());
        }
    }
}

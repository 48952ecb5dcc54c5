// Stand-in for the Braze (Appboy) UI SDK (not served by any registry): the news-feed view of a
// BannerImageCard. The static member is the body of its click listener.
package com.appboy.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.appboy.models.cards.BannerImageCard;

public class BannerImageCardView extends FrameLayout {
    public BannerImageCardView(Context context) {
        super(context);
    }

    // A click on a card marks it as read by the user: the view is shown as activated.
    public static void b(BannerImageCardView cardView, BannerImageCard card, View view) {
        cardView.setActivated(true);
    }
}

// Stand-in for the Braze (Appboy) UI SDK (not served by any registry): the news-feed view of a
// TextAnnouncementCard. The static member is the body of its click listener.
package com.appboy.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.appboy.models.cards.TextAnnouncementCard;

public class TextAnnouncementCardView extends FrameLayout {
    public TextAnnouncementCardView(Context context) {
        super(context);
    }

    // A click on a card marks it as read by the user: the view is shown as activated.
    public static void b(TextAnnouncementCardView cardView, TextAnnouncementCard card, View view) {
        cardView.setActivated(true);
    }
}

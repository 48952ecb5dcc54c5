// Stand-in for the Braze (Appboy) UI SDK (not served by any registry): the news-feed screen. The
// static members are the bodies of its list's listeners, which the app's merged dispatchers call.
package com.appboy.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.appboy.events.FeedUpdatedEvent;
import com.appboy.models.cards.Card;

import java.util.ArrayList;
import java.util.List;

public class AppboyFeedFragment extends Fragment {
    // The feed list's touch listener: the list itself handles the gesture.
    public static boolean B(AppboyFeedFragment fragment, View view, MotionEvent event) {
        return false;
    }

    // Shows the updated feed's cards in the list.
    public static void D(AppboyFeedFragment fragment, FeedUpdatedEvent event, ListView listView) {
        showCards(listView, event.getFeedCards());
    }

    static void showCards(ListView listView, List<Card> cards) {
        List<String> ids = new ArrayList<>();
        for (Card card : cards) {
            ids.add(card.getId());
        }
        listView.setAdapter(new ArrayAdapter<>(listView.getContext(), android.R.layout.simple_list_item_1, ids));
    }
}

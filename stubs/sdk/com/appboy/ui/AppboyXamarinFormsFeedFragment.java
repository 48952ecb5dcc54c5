// Stand-in for the Braze (Appboy) UI SDK (not served by any registry): the news-feed screen for
// Xamarin hosts. The static members are the bodies of its list's listeners.
package com.appboy.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.appboy.events.FeedUpdatedEvent;

public class AppboyXamarinFormsFeedFragment extends Fragment {
    public static boolean c(AppboyXamarinFormsFeedFragment fragment, View view, MotionEvent event) {
        return false;
    }

    public static void b(AppboyXamarinFormsFeedFragment fragment, FeedUpdatedEvent event, ListView listView) {
        AppboyFeedFragment.showCards(listView, event.getFeedCards());
    }
}

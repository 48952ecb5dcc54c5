// Stand-in for the Braze (Appboy) UI SDK (not served by any registry): the content-cards screen.
// The static members are the bodies of its posted tasks and event subscriber.
package com.appboy.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.appboy.events.ContentCardsUpdatedEvent;
import com.appboy.models.cards.Card;

import java.util.ArrayList;
import java.util.List;

public class AppboyContentCardsFragment extends Fragment {
    private final List<Card> cards = new ArrayList<>();
    private Bundle savedState;

    // Restores the saved list state once the view exists.
    public static void D(AppboyContentCardsFragment fragment, Bundle savedInstanceState) {
        fragment.savedState = savedInstanceState;
    }

    public static void B(AppboyContentCardsFragment fragment, ContentCardsUpdatedEvent event) {
        fragment.cards.clear();
        fragment.cards.addAll(event.getAllCards());
    }
}

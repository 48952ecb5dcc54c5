// Stand-in for the Braze (Appboy) SDK (not served by any registry): the news-feed cards after an update.
package com.appboy.events;

import com.appboy.models.cards.Card;

import java.util.List;

public class FeedUpdatedEvent {
    private final List<Card> feedCards;

    public FeedUpdatedEvent(List<Card> feedCards) {
        this.feedCards = feedCards;
    }

    public List<Card> getFeedCards() {
        return feedCards;
    }
}

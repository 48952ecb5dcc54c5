// Stand-in for the Braze (Appboy) SDK (not served by any registry): the content cards after an update.
package com.appboy.events;

import com.appboy.models.cards.Card;

import java.util.List;

public class ContentCardsUpdatedEvent {
    private final List<Card> allCards;

    public ContentCardsUpdatedEvent(List<Card> allCards) {
        this.allCards = allCards;
    }

    public List<Card> getAllCards() {
        return allCards;
    }
}

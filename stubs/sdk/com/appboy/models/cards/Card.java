// Stand-in for the Braze (Appboy) SDK (not served by any registry): a content card.
package com.appboy.models.cards;

public class Card {
    private final String id;

    public Card(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

// Stand-in for the Braze (Appboy) SDK (not served by any registry): one kind of content card.
package com.appboy.models.cards;

public class ShortNewsCard extends Card {
    public ShortNewsCard(String id) {
        super(id);
    }
}

// Stand-in for the Braze (Appboy) SDK (not served by any registry): one kind of content card.
package com.appboy.models.cards;

public class BannerImageCard extends Card {
    public BannerImageCard(String id) {
        super(id);
    }
}

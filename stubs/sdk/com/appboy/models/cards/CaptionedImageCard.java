// Stand-in for the Braze (Appboy) SDK (not served by any registry): one kind of content card.
package com.appboy.models.cards;

public class CaptionedImageCard extends Card {
    public CaptionedImageCard(String id) {
        super(id);
    }
}

// Stand-in for the Braze (Appboy) SDK (not served by any registry): a button of an in-app message.
package com.appboy.models;

public class MessageButton {
    private final String text;

    public MessageButton(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}

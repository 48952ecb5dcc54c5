// Stand-in for the Braze (Appboy) SDK (not served by any registry): the layout kind of an in-app message.
package com.appboy.enums.inappmessage;

public enum MessageType {
    SLIDEUP, MODAL, FULL, HTML_FULL, HTML
}

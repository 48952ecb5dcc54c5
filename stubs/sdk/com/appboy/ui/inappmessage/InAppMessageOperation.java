// Stand-in for the Braze (Appboy) SDK (not served by any registry): what to do with a message about to show.
package com.appboy.ui.inappmessage;

public enum InAppMessageOperation {
    DISPLAY_NOW, DISPLAY_LATER, DISCARD
}

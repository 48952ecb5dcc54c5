// Stand-in for the Braze SDK (not served by any registry): the size class of a view an image goes into.
package com.braze.enums;

public enum BrazeViewBounds {
    NO_BOUNDS, BASE_CARD_VIEW, IN_APP_MESSAGE_MODAL, IN_APP_MESSAGE_SLIDEUP, NOTIFICATION_EXPANDED_IMAGE,
    NOTIFICATION_LARGE_ICON, NOTIFICATION_INLINE_PUSH_IMAGE
}

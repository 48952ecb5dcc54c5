// Stand-in for the Braze (Appboy) SDK (not served by any registry): the open/close animations of a message.
package com.appboy.ui.inappmessage;

import android.view.animation.Animation;

import com.appboy.models.IInAppMessage;

public interface IInAppMessageAnimationFactory {
    Animation getOpeningAnimation(IInAppMessage inAppMessage);

    Animation getClosingAnimation(IInAppMessage inAppMessage);
}

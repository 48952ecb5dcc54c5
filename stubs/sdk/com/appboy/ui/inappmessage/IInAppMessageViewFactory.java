// Stand-in for the Braze (Appboy) SDK (not served by any registry): builds the view of a message.
package com.appboy.ui.inappmessage;

import android.app.Activity;
import android.view.View;

import com.appboy.models.IInAppMessage;

public interface IInAppMessageViewFactory {
    View createInAppMessageView(Activity activity, IInAppMessage inAppMessage);
}

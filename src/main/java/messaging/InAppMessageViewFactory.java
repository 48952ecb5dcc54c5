package messaging;

import android.app.Activity;
import android.view.View;

import com.appboy.enums.inappmessage.MessageType;
import com.appboy.models.IInAppMessage;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.appboy.ui.inappmessage.IInAppMessageViewFactory;
import com.elverex.mobile.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * In-app message view factory that returns the activity's layout_content view for 'slideup', 'modal'
 * and 'full screen' messages, and falls back to the default in-app message factories otherwise.
 */
public final class InAppMessageViewFactory implements IInAppMessageViewFactory {
    @Override
    public View createInAppMessageView(Activity activity, IInAppMessage inAppMessage) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(inAppMessage, "inAppMessage");
        MessageType messageType = inAppMessage.getMessageType();
        Object answer;
        // If the in-app message type is 'slideup', 'modal' or 'full screen', use the view with the
        // R.id.layout_content id on the activity when it exists.
        if (messageType != null && (messageType == MessageType.SLIDEUP || messageType == MessageType.MODAL || messageType == MessageType.FULL)) {
            // findViewById returns null when the activity has no such view, which also falls back
            // to the default factory.
            answer = activity.findViewById(R.id.layout_content);
            if (answer != null) {
                return (View)answer;
            }
        }

        // Use the default in-app message factories
        IInAppMessageViewFactory defaultInAppMessageViewFactory = AppboyInAppMessageManager.getInstance().getDefaultInAppMessageViewFactory(inAppMessage);
        // The default factory is chosen per message by the manager, so each message type keeps its
        // standard view.
        answer = defaultInAppMessageViewFactory.createInAppMessageView(activity, inAppMessage);
        return (View)answer;
    }
}

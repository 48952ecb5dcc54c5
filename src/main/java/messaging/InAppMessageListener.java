/*
 * Adjusts Braze in-app message handling. A message whose extras contain the disable_back_button
 * key turns off back-button dismissal, and any message closing turns it back on. Clicks on a
 * message or its buttons close the message and report the click as handled. Every message is shown
 * at once, switched to its dark theme when the device is in night mode.
 */
package messaging;

import android.view.View;

import com.appboy.models.IInAppMessage;
import com.appboy.models.IInAppMessageThemeable;
import com.appboy.models.MessageButton;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.appboy.ui.inappmessage.InAppMessageCloser;
import com.appboy.ui.inappmessage.InAppMessageOperation;
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;
import com.appboy.ui.support.ViewUtils;

import java.util.Map;

/**
 * Braze listener responding to in-app messages.
 */
public final class InAppMessageListener implements IInAppMessageManagerListener {
    @Override
    public void beforeInAppMessageViewOpened(View inAppMessageView, IInAppMessage inAppMessage) {
        Map extras = inAppMessage == null ? null : inAppMessage.getExtras();
        // Only the presence of the key matters; its value is never read.
        if (extras != null && extras.containsKey("disable_back_button")) {
            AppboyInAppMessageManager manager = AppboyInAppMessageManager.getInstance();
            manager.setBackButtonDismissesInAppMessageView(false);
        }
    }

    @Override
    public void afterInAppMessageViewOpened(View inAppMessageView, IInAppMessage inAppMessage) {
    }

    @Override
    public void afterInAppMessageViewClosed(IInAppMessage inAppMessage) {
        AppboyInAppMessageManager manager = AppboyInAppMessageManager.getInstance();
        // The setting lives on the shared manager, so it is re-enabled after every close, whether
        // or not it was disabled for that message.
        manager.setBackButtonDismissesInAppMessageView(true);
    }

    @Override
    public void beforeInAppMessageViewClosed(View inAppMessageView, IInAppMessage inAppMessages) {
    }

    @Override
    public boolean onInAppMessageButtonClicked(IInAppMessage inAppMessage, MessageButton clickedButton, InAppMessageCloser inAppMessageCloser) {
        // A null closer is skipped, but the click is still reported as handled.
        if (inAppMessageCloser != null) {
            inAppMessageCloser.close(true);
        }

        return true;
    }

    @Override
    public boolean onInAppMessageClicked(IInAppMessage inAppMessage, InAppMessageCloser inAppMessageCloser) {
        if (inAppMessageCloser != null) {
            inAppMessageCloser.close(true);
        }

        return true;
    }

    @Override
    public void onInAppMessageDismissed(IInAppMessage inAppMessage) { }

    @Override
    public boolean onInAppMessageReceived(IInAppMessage inAppMessage) {
        // Returning false leaves the message to Braze's normal display flow.
        return false;
    }

    @Override
    public InAppMessageOperation beforeInAppMessageDisplayed(IInAppMessage inAppMessage) {
        // The night-mode check uses the manager's application context, so it reflects the device
        // setting rather than any one activity.
        if (inAppMessage instanceof IInAppMessageThemeable && ViewUtils.isDeviceInNightMode(AppboyInAppMessageManager.getInstance().getApplicationContext())) {
            IInAppMessageThemeable themeableMessage = inAppMessage instanceof IInAppMessageThemeable ? (IInAppMessageThemeable) inAppMessage : null;
            if (themeableMessage != null) {
                themeableMessage.enableDarkTheme();
            }
        }

        return InAppMessageOperation.DISPLAY_NOW;
    }
}

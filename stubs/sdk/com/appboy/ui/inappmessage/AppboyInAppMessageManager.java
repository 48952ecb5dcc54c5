// Stand-in for the Braze (Appboy) UI SDK (not served by any registry): shows the in-app messages
// handed to it (addInAppMessage; Braze's servers, which would send them, can't be had) on the
// registered activity, through the app's listener, view factory and animation factory.
package com.appboy.ui.inappmessage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.appboy.models.IInAppMessage;
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;

import java.util.ArrayDeque;

public class AppboyInAppMessageManager {
    private static AppboyInAppMessageManager instance;

    private final ArrayDeque<IInAppMessage> pending = new ArrayDeque<>();
    private Context applicationContext;
    private Activity activity;
    private IInAppMessageManagerListener listener;
    private IInAppMessageViewFactory viewFactory;
    private IInAppMessageAnimationFactory animationFactory;
    private boolean backButtonDismisses = true;
    private IInAppMessage displayedMessage;
    private View displayedView;
    private boolean viewAdded;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            hideCurrentlyDisplayingInAppMessage(true);
        }
    };

    public static synchronized AppboyInAppMessageManager getInstance() {
        if (instance == null) {
            instance = new AppboyInAppMessageManager();
        }
        return instance;
    }

    /**
     * This stub only keeps the application context and subscribes to nothing, so messages arrive
     * only through addInAppMessage.
     */
    public void ensureSubscribedToInAppMessageEvents(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public void registerInAppMessageManager(Activity activity) {
        this.activity = activity;
        if (applicationContext == null) {
            applicationContext = activity.getApplicationContext();
        }
        if (activity instanceof ComponentActivity) {
            backCallback.remove();
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        requestDisplayInAppMessage();
    }

    public void unregisterInAppMessageManager(Activity activity) {
        if (displayedMessage != null) {
            // A message still on screen goes back to the queue and shows again on the next activity.
            pending.addFirst(displayedMessage);
            removeDisplayedView();
        }
        backCallback.remove();
        this.activity = null;
    }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
        this.listener = listener;
    }

    public void setCustomInAppMessageViewFactory(IInAppMessageViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    public void setCustomInAppMessageAnimationFactory(IInAppMessageAnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    public void setBackButtonDismissesInAppMessageView(boolean backButtonDismissesInAppMessageView) {
        this.backButtonDismisses = backButtonDismissesInAppMessageView;
        backCallback.setEnabled(displayedMessage != null && backButtonDismisses);
    }

    /**
     * The argument is ignored in this stub: every message gets a bare TextView of its text,
     * whereas the Braze UI SDK picks a factory by the message's type.
     */
    public IInAppMessageViewFactory getDefaultInAppMessageViewFactory(IInAppMessage inAppMessage) {
        return (activity, message) -> {
            TextView view = new TextView(activity);
            view.setText(message.getMessage());
            return view;
        };
    }

    public void addInAppMessage(IInAppMessage inAppMessage) {
        if (listener != null && listener.onInAppMessageReceived(inAppMessage)) {
            return;
        }
        pending.add(inAppMessage);
        requestDisplayInAppMessage();
    }

    public boolean requestDisplayInAppMessage() {
        if (activity == null || displayedMessage != null || pending.isEmpty()) {
            return false;
        }
        IInAppMessage message = pending.peek();
        InAppMessageOperation operation = listener == null ? InAppMessageOperation.DISPLAY_NOW : listener.beforeInAppMessageDisplayed(message);
        if (operation == InAppMessageOperation.DISPLAY_LATER) {
            return false;
        }
        pending.poll();
        if (operation == InAppMessageOperation.DISCARD) {
            return requestDisplayInAppMessage();
        }
        IInAppMessageViewFactory factory = viewFactory != null ? viewFactory : getDefaultInAppMessageViewFactory(message);
        View view = factory.createInAppMessageView(activity, message);
        if (listener != null) {
            listener.beforeInAppMessageViewOpened(view, message);
        }
        viewAdded = view.getParent() == null;
        if (viewAdded) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        }
        if (animationFactory != null) {
            view.startAnimation(animationFactory.getOpeningAnimation(message));
        }
        InAppMessageCloser closer = new InAppMessageCloser(this);
        view.setOnClickListener(clicked -> {
            if (listener == null || !listener.onInAppMessageClicked(message, closer)) {
                closer.close(true);
            }
        });
        displayedMessage = message;
        displayedView = view;
        backCallback.setEnabled(backButtonDismisses);
        if (listener != null) {
            listener.afterInAppMessageViewOpened(view, message);
        }
        return true;
    }

    public void hideCurrentlyDisplayingInAppMessage(boolean animate) {
        IInAppMessage message = displayedMessage;
        if (message == null) {
            return;
        }
        if (listener != null) {
            listener.beforeInAppMessageViewClosed(displayedView, message);
        }
        if (animate && animationFactory != null) {
            displayedView.startAnimation(animationFactory.getClosingAnimation(message));
        }
        removeDisplayedView();
        if (listener != null) {
            listener.afterInAppMessageViewClosed(message);
            listener.onInAppMessageDismissed(message);
        }
        requestDisplayInAppMessage();
    }

    private void removeDisplayedView() {
        if (viewAdded && displayedView.getParent() instanceof ViewGroup) {
            ((ViewGroup) displayedView.getParent()).removeView(displayedView);
        }
        if (!viewAdded) {
            displayedView.setOnClickListener(null);
        }
        displayedMessage = null;
        displayedView = null;
        backCallback.setEnabled(false);
    }
}

/*
 * A click listener that forwards every click on its view to the callback of the failed-screen
 * rendering it captured.
 */
package app.inquiry.ui2;

import android.view.View;

public final class FeedbackClickListener implements View.OnClickListener {
    public final Inquiry.Screen.FailedScreenRendering $feedbackRendering;

    public FeedbackClickListener(FailedScreenRunner $receiver, Inquiry.Screen.FailedScreenRendering $feedbackRendering) {
        this.$feedbackRendering = $feedbackRendering;
    }

    @Override
    public final void onClick(View it) {
        // The clicked view is ignored; each click runs the callback once, with no arguments.
        this.$feedbackRendering.callback.invoke();
    }
}

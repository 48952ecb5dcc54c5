/*
 * Forwards a click to the callback together with the fixed source id given at construction, so one
 * callback object can serve many views and tell them apart by that id.
 */
package callback;

import android.view.View;

/**
 * The click listener that the data-binding compiler generates for a layout's lambda expressions:
 * each binding creates one per expression with its source id and receives the clicks back through
 * {@link ClickCallback}.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}

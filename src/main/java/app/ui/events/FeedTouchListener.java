package app.ui.events;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener shared by several screens. A screen passes itself: it implements {@link Target}
 * and decides in onDispatchedTouch whether the touch is consumed.
 */
public final class FeedTouchListener implements View.OnTouchListener {

    /** Implemented by each screen that passes itself to a FeedTouchListener. */
    public interface Target {
        boolean onDispatchedTouch(View view, MotionEvent motionEvent);
    }

    public final int type;
    public final Object target;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case 4: {
                return ((Target) target).onDispatchedTouch(view, motionEvent);
            }
            default:
                return false;
        }
    }

    public FeedTouchListener(Target target) {
        this.type = 4;
        this.target = target;
    }
}

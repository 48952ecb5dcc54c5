/*
 * Touch listener with two modes chosen by the constructor: given the fragment it hides the places
 * list on any touch and reports the event unhandled, and given a gesture detector it forwards the
 * event and returns the detector's own answer.
 */
package app.onboarding.useraddress;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;

public final class TouchListener implements View.OnTouchListener {

    // 0: target is the fragment, 1: target is a gesture detector
    public final int which;
    /**
     * Cast back to the type its constructor stored, so it must stay paired with which; both are
     * final and set together only in the constructors.
     */
    public final Object target;

    public TouchListener(GestureDetector gestureDetector) {
        this.which = 1;
        this.target = gestureDetector;
    }

    public TouchListener(UserAddressFragment fragment) {
        this.which = 0;
        this.target = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (which) {
            case 0:
                {
                    UserAddressFragment fragment = (UserAddressFragment) this.target;
                    fragment.showPlacesList(false);
                    // Returning false lets the touched view still handle the event, so the list
                    // closes without swallowing the tap or scroll.
                    return false;
                }
            default:
                {
                    GestureDetector gestureDetector = (GestureDetector) this.target;
                    return gestureDetector.onTouchEvent(motionEvent);
                }
        }
    }
}

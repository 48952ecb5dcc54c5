/*
 * Routes touch events for four screens through one OnTouchListener class; the constructor used
 * decides which screen. Types 0 and 1 hand the event to static helpers on two Appboy feed
 * fragments and return their result. Type 2 may switch on manual address entry and never consumes
 * the touch. Type 3 feeds the event to a GestureDetector driven by the linked-accounts fragment's
 * fabControl listener. Only type 3 uses the cached detector fields.
 */
package app.ui.events;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.appboy.ui.AppboyFeedFragment;
import com.appboy.ui.AppboyXamarinFormsFeedFragment;
import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;
import com.elverex.rogue.settings.bankaccounts.presentation.LinkedCCAccountsFragment;

import app.ui2.FabScrollListener;

import kotlin.jvm.internal.Intrinsics;

public final class FeedTouchListener implements View.OnTouchListener {
    /**
     * The constructors set 0 to 3. Type 3 has no case of its own and reaches the default branch,
     * as would any other value.
     */
    public final int type;
    public final Object target;
    /**
     * Built on the first type 3 touch and then reused, so one detector sees a gesture's events in
     * sequence, which it needs to recognise flings and scrolls.
     */
    private GestureDetector gestureDetector;
    /**
     * The listener the cached detector was built with, compared by reference in onTouch.
     */
    private FabScrollListener gestureListener;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case  0: {
                // The returned value tells the view whether the touch was consumed.
                return AppboyFeedFragment.B((AppboyFeedFragment) target, view, motionEvent);
            }
            case  1: {
                return AppboyXamarinFormsFeedFragment.c((AppboyXamarinFormsFeedFragment) target, view, motionEvent);
            }
            case  2: {
                UserAddressFragment userAddressFragment = (UserAddressFragment) target;
                Intrinsics.checkNotNullParameter(userAddressFragment, "this$0");
                // Shows the suggestion list at most once across touches, and only while suggestions
                // are on (with autofill off, or once a suggestion was picked, there is no list to
                // show); returning false leaves the event to the view's own handling.
                if (userAddressFragment.getAutofillEnabled() && !userAddressFragment.getManualEntryEnabled()) {
                    userAddressFragment.setManualEntryEnabled(true);
                }
                return false;
            }
            default: {
                LinkedCCAccountsFragment linkedCCAccountsFragment = (LinkedCCAccountsFragment) target;
                int initialState = LinkedCCAccountsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(linkedCCAccountsFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is not attached, so
                // a touch arriving after detach fails here.
                Context context = linkedCCAccountsFragment.requireContext();
                FabScrollListener fabControl = linkedCCAccountsFragment.fabControl;
                if (fabControl == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fabControl");
                    throw null;
                }
                // One detector is kept across events (rebuilt if fabControl changes); its
                // onTouchEvent result decides whether the touch is consumed.
                if (gestureDetector == null || gestureListener != fabControl) {
                    // For example, if the fragment assigns a new fabControl, the next touch sees a
                    // different reference and builds a fresh detector, dropping any gesture in
                    // progress on the old one.
                    gestureDetector = new GestureDetector(context, fabControl);
                    gestureListener = fabControl;
                }
                return gestureDetector.onTouchEvent(motionEvent);
            }
        }
    }

    public FeedTouchListener(AppboyFeedFragment appboyFeedFragment) {
        this.type = 0;
        this.target = appboyFeedFragment;
    }

    public FeedTouchListener(AppboyXamarinFormsFeedFragment appboyXamarinFormsFeedFragment) {
        this.type = 1;
        this.target = appboyXamarinFormsFeedFragment;
    }

    public FeedTouchListener(UserAddressFragment userAddressFragment) {
        this.type = 2;
        this.target = userAddressFragment;
    }

    public FeedTouchListener(LinkedCCAccountsFragment linkedCCAccountsFragment) {
        this.type = 3;
        this.target = linkedCCAccountsFragment;
    }

}

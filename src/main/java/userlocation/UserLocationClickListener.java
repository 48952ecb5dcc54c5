/*
 * Click listener shared by two fragment controls. The type chosen at construction decides whether
 * a click opens the country picker or submits the location.
 */
package userlocation;

import android.view.View;

import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UserLocationClickListener implements View.OnClickListener {
    /**
     * 0 selects the country click. Any other value selects submit.
     */
    public final int type;
    public final UserLocationFragment fragment;

    public UserLocationClickListener(UserLocationFragment userLocationFragment, int type) {
        this.type = type;
        this.fragment = userLocationFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                UserLocationFragment target = this.fragment;
                int initMarker = UserLocationFragment.NO_REQUEST;
                // Throws if no fragment was captured, before any handler is called.
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.handleCountryClick();
                return;
            }
            default: {
                // The default branch covers every type other than 0, so unexpected values still
                // submit.
                UserLocationFragment target = this.fragment;
                int initMarker = UserLocationFragment.NO_REQUEST;
                Intrinsics.checkNotNullParameter(target, "this$0");
                target.submitUserLocation();
                return;
            }
        }
    }
}

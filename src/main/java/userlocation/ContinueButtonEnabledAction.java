/*
 * No-argument callback that submits the user location through the fragment, but only while its
 * submit button is enabled.
 */
package userlocation;

import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ContinueButtonEnabledAction extends Lambda<Unit> implements Function0<Unit> {
    public final UserLocationFragment fragment;

    public ContinueButtonEnabledAction(UserLocationFragment userLocationFragment) {
        super(0);
        this.fragment = userLocationFragment;
    }

    @Override
    public Unit invoke() {
        UserLocationFragment fragment = this.fragment;
        int initMarker = UserLocationFragment.NO_REQUEST;
        // Checks the button state, so this path cannot submit while the button is disabled.
        if (fragment.getBinding().submitButton.isEnabled()) {
            this.fragment.submitUserLocation();
        }
        return Unit.INSTANCE;
    }
}

/*
 * One-argument callback run with a country string. It ignores the value and asks the fragment to
 * revalidate its zip code.
 */
package userlocation;

import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class CountrySelectedHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final UserLocationFragment fragment;

    public CountrySelectedHandler(UserLocationFragment userLocationFragment) {
        super(1);
        this.fragment = userLocationFragment;
    }

    @Override
    public Unit invoke(String obj) {
        // Throws if called with null. Otherwise the string itself is not used.
        Intrinsics.checkNotNullParameter(obj, "it");
        UserLocationFragment fragment = this.fragment;
        int initMarker = UserLocationFragment.NO_REQUEST;
        // The fragment reads the current selection itself during validation.
        fragment.validateZipCode();
        return Unit.INSTANCE;
    }
}

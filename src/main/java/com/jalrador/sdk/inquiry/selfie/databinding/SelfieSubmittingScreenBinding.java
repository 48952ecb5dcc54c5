/*
 * Holds the views of the selfie submitting screen as typed fields: the root layout, a Lottie
 * animation view and two text views. Every field is set once in the constructor, and getRoot
 * returns the root that is attached to the screen.
 */
package com.jalrador.sdk.inquiry.selfie.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of layout selfie_submitting_screen (selfie.ui.SelfieSubmittingInflater inflates it). */
public final class SelfieSubmittingScreenBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LottieAnimationView pendingAnimation;
    @NonNull
    public final TextView textviewSelfieSubmittingBody;
    @NonNull
    public final TextView textviewSelfieSubmittingTitle;

    /**
     * Keeps the views exactly as passed; it checks neither their type in the layout nor that they
     * belong to rootView.
     */
    public SelfieSubmittingScreenBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView pendingAnimation,
            @NonNull TextView textviewSelfieSubmittingBody, @NonNull TextView textviewSelfieSubmittingTitle) {
        this.rootView = rootView;
        this.pendingAnimation = pendingAnimation;
        this.textviewSelfieSubmittingBody = textviewSelfieSubmittingBody;
        this.textviewSelfieSubmittingTitle = textviewSelfieSubmittingTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds the views of the selfie instructions screen as typed fields: the root layout, a Lottie
 * animation view, the start button and three text views. The instance is fixed once built, and
 * getRoot gives the root that is attached to the screen.
 */
package com.jalrador.sdk.inquiry.selfie.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of layout selfie_instructions (selfie.ui.SelfieInstructionsInflater inflates it). */
public final class SelfieInstructionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The binding only holds this view; it never starts or stops the animation.
     */
    @NonNull
    public final LottieAnimationView instructionAnimation;
    @NonNull
    public final Button startButton;
    @NonNull
    public final TextView textviewSelfieDisclosure;
    @NonNull
    public final TextView textviewSelfieStartBody;
    @NonNull
    public final TextView textviewSelfieStartTitle;

    /**
     * Stores each view as given; nothing checks that they sit under rootView.
     */
    public SelfieInstructionsBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView instructionAnimation, @NonNull Button startButton,
            @NonNull TextView textviewSelfieDisclosure, @NonNull TextView textviewSelfieStartBody, @NonNull TextView textviewSelfieStartTitle) {
        this.rootView = rootView;
        this.instructionAnimation = instructionAnimation;
        this.startButton = startButton;
        this.textviewSelfieDisclosure = textviewSelfieDisclosure;
        this.textviewSelfieStartBody = textviewSelfieStartBody;
        this.textviewSelfieStartTitle = textviewSelfieStartTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

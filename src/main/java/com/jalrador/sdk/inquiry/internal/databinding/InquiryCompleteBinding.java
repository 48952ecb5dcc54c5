/*
 * Holds the views of the inquiry_complete layout as public fields, with the root kept private
 * behind getRoot. It has no inflate of its own: the constructor is public so that whoever inflates
 * the layout builds it from the views it looked up, and it stores them without checks.
 */
package com.jalrador.sdk.inquiry.internal.databinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;

/** View binding of layout inquiry_complete (inflated by app.inquiry.ui2.CompleteBindingInflater). */
public final class InquiryCompleteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView body;
    @NonNull
    public final Button button;
    /**
     * A LottieAnimationView, so the check mark is played as an animation rather than set as an
     * image.
     */
    @NonNull
    public final LottieAnimationView imageviewInquiryCheckMark;
    @NonNull
    public final TextView title;

    public InquiryCompleteBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body, @NonNull Button button, @NonNull LottieAnimationView imageviewInquiryCheckMark, @NonNull TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.button = button;
        this.imageviewInquiryCheckMark = imageviewInquiryCheckMark;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

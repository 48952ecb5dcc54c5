/*
 * Holds the views of the inquiry_fail layout. Unlike the other inquiry bindings, it can also be
 * made through its own inflate, which passes the call to the shared FailBindingInflater instance.
 */
package com.jalrador.sdk.inquiry.internal.databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout inquiry_fail (inflated by app.inquiry.ui2.FailBindingInflater). */
public final class InquiryFailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView body;
    @NonNull
    public final Button button;
    @NonNull
    public final ImageView imageviewFailX;
    @NonNull
    public final TextView title;

    /**
     * Public so that the inflater can build it. The views are stored as given.
     */
    public InquiryFailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body, @NonNull Button button, @NonNull ImageView imageviewFailX, @NonNull TextView title) {
        this.rootView = rootView;
        this.body = body;
        this.button = button;
        this.imageviewFailX = imageviewFailX;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Inflates inquiry_fail through FailBindingInflater, which looks up the views. */
    @NonNull
    public static InquiryFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater's result comes back untyped, so it is cast here. All three arguments pass
        // through unchanged, including whether to attach to parent.
        return (InquiryFailBinding) app.inquiry.ui2.FailBindingInflater.instance.invoke(inflater, parent, attachToParent);
    }
}

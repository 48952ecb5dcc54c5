/*
 * Holds the views of the confirmation-code screen so callers reach them through typed fields
 * instead of looking them up: the root layout, a button, the code input and two text views. Each
 * instance is built once with every view and never changes, and getRoot hands out the root for
 * attaching to the screen.
 */
package com.jalrador.sdk.inquiry.phone.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout phone_number_confirm (inflated by phone.verify.PhoneNumberConfirmBindingFactory). */
public final class PhoneNumberConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final EditText confirmationCode;
    @NonNull
    public final TextView subheader;
    @NonNull
    public final TextView title;

    /**
     * Only stores what it is given; nothing here checks that the views sit under rootView.
     */
    public PhoneNumberConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull EditText confirmationCode,
            @NonNull TextView subheader, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.confirmationCode = confirmationCode;
        this.subheader = subheader;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

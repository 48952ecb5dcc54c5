/*
 * Holds the views of the phone-number screen as typed fields: the root layout, a button, the
 * number input and two text views. Every field is set once in the constructor and never changes,
 * and getRoot returns the root that the caller puts on screen.
 */
package com.jalrador.sdk.inquiry.phone.databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of layout phone_number_entry (inflated by phone.verify.PhoneNumberEntryBindingFactory). */
public final class PhoneNumberEntryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button button;
    @NonNull
    public final EditText phoneNumber;
    @NonNull
    public final TextView subheader;
    @NonNull
    public final TextView title;

    /**
     * Stores the views as given, without checking that each one belongs to rootView.
     */
    public PhoneNumberEntryBinding(@NonNull ConstraintLayout rootView, @NonNull Button button, @NonNull EditText phoneNumber,
            @NonNull TextView subheader, @NonNull TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.phoneNumber = phoneNumber;
        this.subheader = subheader;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

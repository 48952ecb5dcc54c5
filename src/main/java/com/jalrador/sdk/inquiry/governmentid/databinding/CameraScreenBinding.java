/*
 * Holds the views of the camera_screen layout, each found once by id after inflation, so the
 * camera screen reaches the preview, texts, button and close view without repeated lookups. The
 * constructor is private, so inflate is the only way to build one.
 */
package com.jalrador.sdk.inquiry.governmentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elverex.mobile.R;

/** View binding of layout camera_screen (the government id camera). */
public final class CameraScreenBinding implements ViewBinding {
    /**
     * Kept behind getRoot. inflate casts the inflated root to ConstraintLayout, so the layout's
     * root element has to be one.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final PreviewView previewView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView hint;
    @NonNull
    public final Button button;
    @NonNull
    public final View close;

    private CameraScreenBinding(@NonNull ConstraintLayout rootView, @NonNull PreviewView previewView, @NonNull TextView title,
            @NonNull TextView hint, @NonNull Button button, @NonNull View close) {
        this.rootView = rootView;
        this.previewView = previewView;
        this.title = title;
        this.hint = hint;
        this.button = button;
        this.close = close;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still takes the layout parameters from parent. The
        // view is added to parent only below, and only when the caller asks.
        View root = inflater.inflate(R.layout.camera_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each view is looked up by its id inside the inflated tree, in the order the constructor
        // takes them.
        return new CameraScreenBinding((ConstraintLayout) root, ViewBindings.findChildViewById(root, R.id.preview_view),
                ViewBindings.findChildViewById(root, R.id.title), ViewBindings.findChildViewById(root, R.id.hint),
                ViewBindings.findChildViewById(root, R.id.button), ViewBindings.findChildViewById(root, R.id.close));
    }
}

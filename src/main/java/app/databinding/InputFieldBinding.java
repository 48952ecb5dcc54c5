/*
 * Holds the views of an input row for view binding: the root ConstraintLayout, edit text, label
 * and submit button. getRoot returns the root layout. The kind value is stored, but it changes
 * neither which views are kept nor which layout is returned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InputFieldBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final EditText inputField;
    public final TextView labelView;
    public final Button submitButton;
    public final int kind;

    public InputFieldBinding(ConstraintLayout rootLayout, EditText inputField,
                             TextView secondaryView, TextView labelView,
                             Button submitButton, int kind) {
        this.kind = kind;
        // The four fields receive the same views whatever kind is. secondaryView is accepted but
        // not kept.
        if (kind != 1) {
            this.rootLayout = rootLayout;
            this.inputField = inputField;
            this.labelView = labelView;
            this.submitButton = submitButton;
            return;
        }
        this.rootLayout = rootLayout;
        this.inputField = inputField;
        this.labelView = labelView;
        this.submitButton = submitButton;
    }

    @Override
    public View getRoot() {
        // Every kind, 0 included, resolves to rootLayout through getRootLayout.
        switch (this.kind) {
            case 0: return getRootLayout();
            default: return getRootLayout();
        }
    }

    public ConstraintLayout getRootLayout() {
        switch (this.kind) {
            case 0: return rootLayout;
            default: return rootLayout;
        }
    }

}

/*
 * Holds the views of a plain view-binding row. One constructor keeps a TextView and a SwitchCompat
 * (kind 0); the other keeps an EditText and an inner ConstraintLayout (kind 1). Both store the
 * root ConstraintLayout, which getLayout and getRoot return.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

// Shared by two layouts; kind records which constructor built it.
public final class SwitchRowBinding3 implements ViewBinding {
    public final int kind;
    public final ConstraintLayout root;
    /**
     * Typed as Object because each kind stores a different view type. Callers cast by kind: kind 0
     * holds a TextView and a SwitchCompat, kind 1 an EditText and a ConstraintLayout.
     */
    public final Object firstView;
    public final Object secondView;

    /**
     * The title view is accepted but not stored.
     */
    public SwitchRowBinding3(ConstraintLayout root, TextView titleView, TextView firstView, SwitchCompat secondView) {
        this.kind = 0;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public ConstraintLayout getLayout() {
        // Both branches return root, so the result does not depend on kind.
        switch (this.kind) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 0:
                return getLayout();
            default:
                return getLayout();
        }
    }

    /**
     * The label view is accepted but not stored.
     */
    public SwitchRowBinding3(ConstraintLayout root, EditText firstView, ConstraintLayout secondView, TextView labelView) {
        this.kind = 1;
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
    }
}

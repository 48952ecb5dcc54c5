/*
 * One ViewBinding type serving three layouts, chosen by which constructor runs: kind 0 for a
 * ConstraintLayout with a progress card, motion header, fragment container and toolbar; kind 1 for
 * a ConstraintLayout with three text views; kind 2 for plain views. The parts are stored as
 * Object, so callers must cast each field to the type passed for that kind. getRoot uses the kind
 * to decide how to return the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;


public final class ViewBindingWrapper implements ViewBinding {
    @NonNull
    public final Object badge;
    @NonNull
    public final Object content;
    @NonNull
    public final Object footer;
    @NonNull
    public final Object header;

    /**
     * Set only by the constructors (0, 1 or 2) and read by getRoot and getRootLayout to choose how
     * root is returned.
     */
    public final int kind;
    @NonNull
    public final Object root;

    @NonNull
    public final ConstraintLayout getRootLayout() {
        // Both branches cast root to ConstraintLayout, so the result is valid only when root
        // really is one, as the kind-0 and kind-1 constructors require.
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    @Override
    @NonNull
    public View getRoot() {
        // Kinds 0 and 1 go through getRootLayout; any other kind, in practice 2, returns root as a
        // plain View, with no ConstraintLayout cast.
        switch(this.kind) {
            case 0:
                return this.getRootLayout();
            case 1:
                return this.getRootLayout();
            default:
                return (View) this.root;
        }
    }

    public ViewBindingWrapper(@NonNull View root, @NonNull View content, @NonNull ImageView header, @NonNull View footer, @NonNull View badge) {
        // Kind 2 accepts any View as root, which is why getRoot returns it without casting to
        // ConstraintLayout.
        this.kind = 2;
        this.root = root;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.badge = badge;
    }

    public ViewBindingWrapper(@NonNull ConstraintLayout root, @NonNull ProgressCardBinding2 content, @NonNull MotionLayout header, @NonNull FragmentContainerView footer, @NonNull ToolbarBinding badge) {
        // Kind 0 stores a ProgressCardBinding2 and a ToolbarBinding in content and badge, not
        // views.
        this.kind = 0;
        this.root = root;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.badge = badge;
    }

    public ViewBindingWrapper(@NonNull ConstraintLayout root, @NonNull View content, @NonNull TextView header, @NonNull TextView footer, @NonNull TextView badge) {
        // Kind 1 stores three TextViews in header, footer and badge under a ConstraintLayout root.
        this.kind = 1;
        this.root = root;
        this.content = content;
        this.header = header;
        this.footer = footer;
        this.badge = badge;
    }
}

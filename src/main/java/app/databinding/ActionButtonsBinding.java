/*
 * Binds four values onto a floating action button, a button, an image and a title text: a tint
 * color, used as a string resource for the content description, a button label, a subtitle and an
 * icon resource. Each setter stores its value, sets one bit in dirtyFlags under the object lock,
 * notifies its property id and requests a rebind. executeBindings later copies and clears the
 * flags under that same lock. It then refreshes only the views whose bit, or the full-refresh bit
 * 64, is set. setVariable routes generic ids to the same setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.util.ViewExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

public class ActionButtonsBinding extends FabActionBinding {

    /**
     * Places the separator, found by its view id, at index 5 of the array built by mapBindings,
     * where the constructor reads it as a plain View.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 64, a bit
     * that every mask in executeBindings includes. Bits 1, 2, 4 and 8 mark tint color, button
     * label, subtitle and icon resource.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.separator, 5);
    }

    public ActionButtonsBinding(DataBindingComponent component,
                                View root) {
        // mapBindings gathers six views into an array, and the private constructor casts each
        // index to a widget type, so the indexes must match the layout.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIdMap));
    }

    private ActionButtonsBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Index 0 is the root ConstraintLayout. Indexes 4, 3, 5, 1 and 2 go to the parent in that
        // order. The local field count is 0, so no observable fields are watched.
        super(component, root, 0, (FloatingActionButton) bindings[4], (Button) bindings[3], (View) bindings[5], (ImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.fabAction.setTag(null);
        this.actionButton.setTag(null);
        this.heroImage.setTag(null);
        this.titleTv.setTag(null);
        // Stores this binding on the root under the data binding tag so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Queues a first pass in which every bound view is written.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock that the setters use, so a change made
        // during this pass sets a new bit and causes another rebind rather than being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local so the whole pass works from one set of values.
        java.lang.Integer tintColor = this.tintColor;
        java.lang.String buttonLabel = this.buttonLabel;
        java.lang.String subtitle = this.subtitle;
        java.lang.Integer iconRes = this.iconRes;

        // Mask 65 is bit 1 (tint color) plus bit 64 (invalidateAll). For example, after only
        // setTintColor, dirtyFlags is 1 and 1 & 65 = 1, so the content description is refreshed
        // and the other masks give 0.
        long j = dirtyFlags & 65;
        int tintColorR = 0;
        if (j != 0) {
            // safeUnbox turns a null Integer into 0.
            tintColorR = ViewDataBinding.safeUnbox(tintColor);
        }
        // Masks 66, 68 and 72 pair bits 2, 4 and 8 (label, subtitle, icon) with bit 64 in the same
        // way.
        long j2 = dirtyFlags & 66;
        long j5 = dirtyFlags & 68;
        long j6 = dirtyFlags & 72;
        int iconResR = 0;
        if (j6 != 0) {
            iconResR = ViewDataBinding.safeUnbox(iconRes);
        }
        if (j != 0) {
            // the value is a string resource used as the content description
            ImageView fabAction = this.fabAction;
            Intrinsics.checkNotNullParameter(fabAction, "<this>");
            fabAction.setContentDescription(fabAction.getContext().getString(tintColorR));
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.actionButton, buttonLabel);
        }
        if (j6 != 0) {
            app.support2.ImageBindingAdapter.setImageResource(this.heroImage, iconRes);
            this.heroImage.setImageResource(iconResR);
        }
        if (j5 != 0) {
            TextViewBindingAdapter.setText(this.titleTv, subtitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Looks only at this binding's own bits, since there are no included bindings to ask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 64 alone already passes every mask in
            // executeBindings.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, every change callback reports that nothing needs
        // rebinding.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each known id is answered with true. An unknown id falls through to false, telling the
        // caller that this layout has no such variable.
        if (64 == variableId) {
            setTintColor((java.lang.Integer) variable);
        } else if (81 == variableId) {
            setButtonLabel((java.lang.String) variable);
        } else if (102 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (93 == variableId) {
            // Does inline what setIconRes does: it stores the value, sets bit 8, notifies id 93
            // and requests a rebind.
            this.iconRes = (java.lang.Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            notifyPropertyChanged(93);
            requestRebind();
        } else if (65 == variableId) {
            // accepted but not bound in this layout
            java.lang.Integer ignoredValue = (java.lang.Integer) variable;
        } else if (82 == variableId) {
            // accepted but not bound in this layout
            java.lang.Integer ignoredValue = (java.lang.Integer) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setButtonLabel(java.lang.String buttonLabel) {
        this.buttonLabel = buttonLabel;
        synchronized (this) {
            // Bit 2 makes the next pass rewrite actionButton's text. Notifying id 81 matches the
            // id setVariable uses for the label.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String subtitle) {
        this.subtitle = subtitle;
        synchronized (this) {
            // Bit 4 makes the next pass write the subtitle into titleTv.
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public void setTintColor(java.lang.Integer tintColor) {
        this.tintColor = tintColor;
        synchronized (this) {
            // Bit 1 makes the next pass refresh fabAction's content description.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(64);
        requestRebind();
    }


    @Override
    public void setIconRes(java.lang.Integer iconRes) {
        this.iconRes = iconRes;
        synchronized (this) {
            // Bit 8 makes the next pass refresh heroImage.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(93);
        requestRebind();
    }
}

/*
 * Binds five values (heading, count, subtitle, message and label) to the title, icon, two buttons
 * and body of a dialog-style layout. Setters and setVariable store the value, set one dirty bit
 * under the instance lock and request a rebind. executeBindings takes and clears the bits and
 * updates only the views whose bit, or the full-rebind bit 0x20, is set. The binding observes no
 * LiveData or child bindings, so onFieldChange never asks for a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;
import app.ui.util.ViewExtensionsKt;

public class ProductCardBinding extends DialogBinding {
    /**
     * Starts at -1 and is replaced by 0x20 when the constructor calls invalidateAll; it is
     * accessed under synchronized (this).
     */
    public long dirtyFlags = -1L;

    // The views the variables are shown in: heading, icon, subtitle (primary button), message
    // (secondary button), label (body).
    private final TextView mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public ProductCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots and no includes or id map; slot 0 is the root ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private ProductCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields because nothing is observed. The casts place the title in slot 2, the
        // icon in 1, the buttons in 4 and 5 and the body in 3.
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[1], (Button) bindings[4], (Button) bindings[5], (TextView) bindings[3], (ConstraintLayout) bindings[0]);

        mboundView0 = titleView;
        mboundView1 = iconView;
        mboundView2 = primaryButton;
        mboundView3 = secondaryButton;
        mboundView4 = bodyView;
        // Clearing the tags drops the markers mapBindings used to locate these views.
        mboundView0.setTag(null);
        mboundView1.setTag(null);
        mboundView2.setTag(null);
        mboundView3.setTag(null);
        mboundView4.setTag(null);
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Queues the first full pass so every view starts in step with the current, still null,
        // values.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Values are read after the flags are taken. A setter racing this pass sets its bit again,
        // which causes at most one extra pass.
        String label = mLabel;
        String subtitle = mSubtitle;
        String message = mMessage;
        Integer count = mCount;
        String heading = mHeading;
        // Bits 0x1-0x10 belong to one variable each; 0x20 forces a full rebind.
        final long labelFlags = dirtyFlags & 0x21L;
        final long subtitleFlags = dirtyFlags & 0x22L;
        final long messageFlags = dirtyFlags & 0x24L;
        final long countFlags = dirtyFlags & 0x28L;

        // safeUnbox turns a null count into 0. Example: setCount(null) sets 0x8, the icon section
        // runs and setImageResource receives 0.
        int count1 = 0;

        if (countFlags != 0) {
            count1 = ViewDataBinding.safeUnbox(count);
        }
        // Heading has no local mask: 0x30 is its own bit 0x10 plus the full-rebind bit.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, heading);
            ViewExtensionsKt.setVisibleIfNotNullText(this.mboundView0, heading);
        }
        if (countFlags != 0) {
            ViewExtensionsKt.setVisibleIfNotNull(this.mboundView1, count);
            this.mboundView1.setImageResource(count1);
        }
        if (subtitleFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, subtitle);
            ViewExtensionsKt.setVisibleIfNotNullText(this.mboundView2, subtitle);
        }
        if (messageFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, message);
            ViewExtensionsKt.setVisibleIfNotNullText(this.mboundView3, message);
        }
        if (labelFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, label);
            ViewExtensionsKt.setVisibleIfNotNullText(this.mboundView4, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask in executeBindings contains 0x20, so this one bit refreshes all five
            // views.
            dirtyFlags = 0x20L;
        }
        requestRebind();

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setLabel((String) variable);
        } else if (67 == variableId) {
            setSubtitle((String) variable);
        } else if (83 == variableId) {
            // Message is stored inline rather than through a setter, but follows the same steps:
            // bit 0x4, property 83, then a rebind.
            this.mMessage = (String) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        } else if (37 == variableId) {
            setCount((Integer) variable);
        } else if (16 == variableId) {
            setHeading((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeading(String Heading) {
        this.mHeading = Heading;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (0 was passed to the superclass), so there is never
        // anything to react to.
        return false;
    }
}

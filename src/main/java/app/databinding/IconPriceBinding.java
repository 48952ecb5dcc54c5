/*
 * Binds a row with an icon, an HTML-formatted label and a root background taken from a theme
 * attribute. Three setters (variable ids 59, 8 and 7) store labelText, labelResId and iconResId
 * and set dirty bits 1, 2 and 4; invalidateAll sets bit 8. executeBindings snapshots the flags and
 * then works mask by mask. It parses labelText as HTML into the label, sets labelResId as the
 * icon's drawable, and applies iconResId as the root's background attribute.
 */
package app.databinding;

import android.text.Spanned;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;
import app.ui.util.ViewExtensionsKt;

public class IconPriceBinding extends IconTextBinding4 {
    /**
     * Bits: 1 label text, 2 label resource, 4 background attribute, 8 full invalidation.
     */
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Spanned labelTextFromHtml = null;
        String labelText = this.labelText;
        Integer labelResId = this.labelResId;
        Integer iconResId = this.iconResId;
        int labelImageRes = 0;
        // Mask 9 is bit 1 or bit 8. Example: after only setLabelResId the flags are 2, so 9&2 and
        // 12&2 are 0 but 10&2 is 2, and only the icon drawable is updated.
        if ((9L & dirtyFlags) != 0) {
            labelTextFromHtml = HtmlCompat.fromHtml(labelText, 0);
        }
        if ((10L & dirtyFlags) != 0) {
            // A null labelResId unboxes to 0 here.
            labelImageRes = ViewDataBinding.safeUnbox(labelResId);
        }
        if ((10L & dirtyFlags) != 0) {
            this.icon.setImageResource(labelImageRes);
        }
        if ((12L & dirtyFlags) != 0) {
            // iconResId is used as a theme attribute for the root's background, not as the icon
            // image.
            ViewExtensionsKt.setBackgroundFromAttr(this.mboundView0, iconResId);
        }
        if ((9L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.label, labelTextFromHtml);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids map to setters: 59 label text, 8 label resource, 7 background attribute. Unknown ids
        // return false.
        switch (variableId) {
            case 59:
                setLabelText((String) variable);
                break;
            case 8:
                setLabelResId((Integer) variable);
                break;
            case 7:
                setIconResId((Integer) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setIconResId(Integer iconResId) {
        this.iconResId = iconResId;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setLabelResId(Integer labelResId) {
        this.labelResId = labelResId;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setLabelText(String labelText) {
        this.labelText = labelText;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    public IconPriceBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots and no extra view ids: 0 root layout, 1 icon, 2 label.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private IconPriceBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super(bindingComponent, root, 0, (ImageView) objectArray[1], (TextView) objectArray[2]);
        // Every bit is set until invalidateAll below resets the flags to 8.
        this.dirtyFlags = -1;
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) objectArray[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}

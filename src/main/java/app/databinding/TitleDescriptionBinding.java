/*
 * Binds an icon-and-text row: an ImageView, two text views and a separator view inside a
 * ConstraintLayout. It keeps three variables, each with its own dirty bit: iconName (0x1), title
 * (0x2, written by setSubtitle) and iconRes (0x4, set only through setVariable). Bit 0x8 forces
 * all three. executeBindings parses iconName as HTML into labelView, writes title into valueView,
 * and applies iconRes to the icon's visibility and image.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.util.ViewExtensionsKt;

import com.elverex.mobile.R;

public class TitleDescriptionBinding extends AbstractIconTextBinding {

    /**
     * Only the separator is found by id, at slot 4. The icon and the two text views in slots 1 to
     * 3 are found by their binding tags.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.separator, 4);
    }

    public long dirtyFlags = -1L;

    public TitleDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 5: the root at slot 0, the three tagged views at 1 to 3 and the separator at
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, TitleDescriptionBinding.viewIdMap));
    }

    private TitleDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.icon.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock before the fields are read, so a
            // setter that runs during the update sets new bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        java.lang.String subtitle = this.iconName;
        java.lang.String title = this.title;
        java.lang.Integer iconRes = this.iconRes;

        // Each mask combines a variable's bit with 0x8. Example: after only setIconName the flags
        // are 0x1, so only the label is updated. After invalidateAll the flags are 0x8, which
        // makes all three masks non-zero.
        long dirtyFlagsSubtitle = dirtyFlags & 9L;
        long dirtyFlagsTitle = dirtyFlags & 0xaL;
        long dirtyFlagsIconRes = dirtyFlags & 0xcL;

        Spanned subtitleValueOf = null;
        if (dirtyFlagsSubtitle != 0) {

            // iconName is parsed as HTML with flag 0, the legacy mode, and the resulting Spanned
            // is shown in labelView.
            subtitleValueOf = HtmlCompat.fromHtml(subtitle, 0);
        }
        int iconResUnboxed = 0;
        if (dirtyFlagsIconRes != 0) {

            // safeUnbox turns a null iconRes into 0.
            iconResUnboxed = ViewDataBinding.safeUnbox(iconRes);
        }
        if ((dirtyFlagsIconRes) != 0) {
            // iconRes goes to the visibility helper as it is, boxed and possibly null. The unboxed
            // id, 0 when iconRes was null, is then set as the image resource.
            ViewExtensionsKt.setVisibleIfNotNull(this.icon, iconRes);

            this.icon.setImageResource(iconResUnboxed);
        }
        if ((dirtyFlagsSubtitle) != 0) {
            TextViewBindingAdapter.setText(this.labelView, subtitleValueOf);
        }
        if ((dirtyFlagsTitle) != 0) {
            TextViewBindingAdapter.setText(this.valueView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (95 == variableId) {
            setIconName((java.lang.String) variable);
        } else if (102 == variableId) {
            setSubtitle((java.lang.String) variable);
        } else if (93 == variableId) {
            // For iconRes, no setter is called: the field is set and flagged 0x4 inline, followed
            // by the same notify and rebind steps the setters use.
            this.iconRes = (java.lang.Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(93);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIconName(java.lang.String variable) {
        this.iconName = variable;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String variable) {
        // Stores into title, the value executeBindings writes to valueView, and marks it with flag
        // 0x2.
        this.title = variable;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }
}

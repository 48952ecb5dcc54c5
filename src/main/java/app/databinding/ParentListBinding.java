/*
 * Binds a list row that shows a label, a value, an icon, an optional leading icon, a text resource
 * and an included widget_separator. Each setter stores its value, sets one bit in mDirtyFlags
 * under the lock, reports the property id and requests a rebind. executeBindings takes and clears
 * the bits and reapplies only the views whose own bit, or the rebind-all bit 0x80, is set; it
 * finishes with the included separator binding. The trailing overrides route the AccountRowBinding
 * setters onto these properties.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import app.ui.util.ViewExtensionsKt;

public class ParentListBinding extends AccountRowBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 includes widget_separator as slot 6. parent_ll is the only view found by id, at
        // slot 7 of eight slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[] {"widget_separator"},
                new int[] {6},
                new int[] {R.layout.widget_separator});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.parent_ll, 7);
    }

    public ParentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private ParentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 means only the included header binding is observed, as local field 0.
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[7]
                , (HeaderBinding) bindings[6]
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
        );
        // Clears the mapping tags on the root and on each view that executeBindings updates.
        this.leadingIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding header = this.header;
        if (header != null) {
            setContainedBinding(header);
        }
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single rebind-all bit 0x80 is part of every mask in executeBindings, so the
                // next pass reapplies every view.
                mDirtyFlags = 0x80L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids match the ids each setter reports through notifyPropertyChanged. The boolean
        // setters unbox the value, so passing null for 86 or 85 throws NullPointerException. An id
        // outside the six returns false.
        if (96 == variableId) {
            setLabel((String) variable);
        }
        else if (97 == variableId) {
            setValue((String) variable);
        }
        else if (93 == variableId) {
            // Here iconRes is assigned directly and its 0x8 bit is set, rather than going through
            // a setter.
            this.iconRes = (Integer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(93);
            requestRebind();
        }
        else if (86 == variableId) {
            setLeadingIconVisible((Boolean) variable);
        }
        else if (85 == variableId) {
            setIsLast((Boolean) variable);
        }
        else {
            if (105 != variableId) {
                return false;
            }
            setTextRes((Integer) variable);
        }
        return true;
    }

    @Override
    public void setTextRes(@Nullable Integer TextRes) {
        this.textRes = TextRes;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public void setIsLast(boolean IsLast) {
        this.isLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public void setLeadingIconVisible(boolean LeadingIconVisible) {
        this.leadingIconVisible = LeadingIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public void setValue(@Nullable String Value) {
        this.value = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((HeaderBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.label;
        String value = this.value;
        Integer iconRes = this.iconRes;
        boolean leadingIconVisible = this.leadingIconVisible;
        boolean isLast = this.isLast;
        Integer textRes = this.textRes;
        // the separator is hidden on the last row
        boolean separatorVisible = false;
        // safeUnbox turns a null iconRes into 0. Without the 0x88 bits iconResId stays 0, but in
        // that case the icon block below does not run either.
        int iconResId = (dirtyFlags & 0x88L) != 0 ? ViewDataBinding.safeUnbox(iconRes) : 0;
        // 0xa0 is the isLast bit 0x20 plus the rebind-all bit 0x80. For example, setIsLast(true)
        // leaves flags 0x20, so separatorVisible becomes false and the separator root is hidden
        // below; with isLast false it is shown.
        if ((dirtyFlags & 0xa0L) != 0) {
            separatorVisible = !isLast;
        }

        if ((dirtyFlags & 0x90L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.leadingIcon, leadingIconVisible);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.header.getRoot(), separatorVisible);
        }
        // Runs on the iconRes bit (0x8) or on rebind-all. The app's image adapter first receives
        // the boxed id, and then the view gets the unboxed one.
        if ((dirtyFlags & 0x88L) != 0) {
            app.support2.ImageBindingAdapter.setImageResource(this.iconView, iconRes);
            this.iconView.setImageResource(iconResId);
        }
        // Label and value are applied separately through setHtmlText. Each runs only when its own
        // bit (0x2 or 0x4) or rebind-all is set.
        if ((dirtyFlags & 0x82L) != 0) {
            ViewExtensionsKt.setHtmlText(this.labelView, label);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            ViewExtensionsKt.setHtmlText(this.valueView, value);
        }
        // textRes may be null; it is passed on boxed to setTextResOrEmpty.
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewExtensionsKt.setTextResOrEmpty(this.textView, textRes);
        }
        // Runs after the separator's visibility has been set above, and then the included binding
        // applies its own pending bindings.
        executeBindingsOn(header);
    }

    // dirty flags: 0x1 header, 0x2 label, 0x4 value, 0x8 iconRes, 0x10 leadingIconVisible,
    // 0x20 isLast, 0x40 textRes, 0x80 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Routed to the textRes path, so it shares bit 0x40 and property id 105.
     */
    @Override
    public void setColorRes(@Nullable Integer colorRes) {
        setTextRes(colorRes);
    }

    /**
     * Routed to setIsLast, so passing true hides the separator on the next pass.
     */
    @Override
    public void setSelected(boolean selected) {
        setIsLast(selected);
    }

    /**
     * Routed to setLeadingIconVisible, which uses bit 0x10 and property id 86.
     */
    @Override
    public void setLoading(boolean loading) {
        setLeadingIconVisible(loading);
    }

    /**
     * title goes to value and subtitle goes to label, so they land in valueView and labelView
     * respectively.
     */
    @Override
    public void setTitle(@Nullable String title) {
        setValue(title);
    }

    @Override
    public void setSubtitle(@Nullable String subtitle) {
        setLabel(subtitle);
    }
}

/*
 * Binds a dropdown row's title, end icon and click listener. Each setter ORs its own bit into
 * dirtyFlags (0x1 title, 0x2 listener, 0x4 icon) and requests a rebind, while invalidateAll sets
 * 0x8. executeBindings takes and clears the bits under the lock, then updates only the views whose
 * mask matches.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;
import app.ui.util.ViewExtensionsKt;

public class DropdownItemBinding extends IconTextDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Puts the view with id dropdown in slot 3 of the four slots mapBindings fills; slots 1
        // and 2 come from binding tags and slot 0 is the root.
        VIEW_IDS.put(R.id.dropdown, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    public DropdownItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private DropdownItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[2]);
        this.endIcon.setTag(null);
        this.label.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit that every mask in executeBindings includes.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 22, 19 and 21 are the only ones taken; any other id returns false.
        if (22 == variableId) {
            setTitle((String) variable);
        } else if (19 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (21 == variableId) {
            setIconResId((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setIconResId(Integer IconResId) {
        this.mIconResId = IconResId;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String title = this.mTitle;
        View.OnClickListener clickListener = this.mClickListener;
        Integer iconResId = this.mIconResId;
        // Holds 0 while the icon bit is clear. It is read only under the same mask, so this
        // placeholder never reaches the view.
        int iconResIdInt0 = 0;
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null Integer into 0. So setIconResId(null) leaves flags 0x4,
            // passes the 0xc test, and ends in setImageResource(0).
            iconResIdInt0 = ViewDataBinding.safeUnbox(iconResId);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setVisibleIfNotNull receives the boxed value, so it still sees a null that the
            // unboxed int has already turned into 0.
            ViewExtensionsKt.setVisibleIfNotNull(this.endIcon, iconResId);
            this.endIcon.setImageResource(iconResIdInt0);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 matches a title change or a full refresh.
            TextViewBindingAdapter.setText(this.label, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The listener goes on the root layout, so the whole row is the click target; 0xa
            // covers a listener change or a full refresh.
            ViewExtensionsKt.setOnClickListenerDebounced(this.rootLayout, clickListener);
        }
    }
}

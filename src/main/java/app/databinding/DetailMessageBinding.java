/*
 * Binds a message detail layout whose title, subtitle, footer and two icons come from bindable
 * variables. Each setter stores its value in a superclass field, sets its own dirty bit, notifies
 * observers and requests a rebind. executeBindings takes and clears the bits under the lock, reads
 * the fields and updates only the views whose bit, or the full-refresh bit 0x20, is set. The title
 * is not shown as text; it becomes the content description of the widget view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;


@SuppressWarnings("unchecked") public class DetailMessageBinding extends IconTextBinding {
    /**
     * Only these three views are found by id; slots 1 to 5 are filled from views without these
     * ids, and slot 0 is the NestedScrollView root.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.arrow, 6);
        sparseIds.put(R.id.detail_list, 7);
        sparseIds.put(R.id.delete_message, 8);
    }

    /**
     * The two icon views have no superclass field, so this class keeps them in order to set their
     * backgrounds.
     */
    public final ImageView mboundView2;
    public final ImageView mboundView3;
    /**
     * Bits: 0x1 is the trailing icon, 0x2 the footer, 0x4 the leading icon, 0x8 the subtitle, 0x10
     * the title and 0x20 a full refresh.
     */
    public long mDirtyFlags = -1;

    public DetailMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sparseIds));
    }
    private DetailMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (FrameLayout) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.subtitleView.setTag(null);
        this.widgetFooter.setTag(null);
        this.widgetView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (100 == variableId) {
            // Each cast throws ClassCastException if a variable id arrives with a value of the
            // wrong type.
            setTrailingIcon((Drawable) variable);
        }
        else if (99 == variableId) {
            setFooter((String) variable);
        }
        else if (92 == variableId) {
            setLeadingIcon((Drawable) variable);
        }
        else if (91 == variableId) {
            setSubtitle((String) variable);
        }
        else if (75 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrailingIcon(Drawable TrailingIcon) {
        // The value is stored before its bit is set, so a pass that sees the bit reads the new
        // value.
        this.trailingIcon = TrailingIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same numeric id that routes this variable in setVariable.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setFooter(String Footer) {
        this.footer = Footer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLeadingIcon(Drawable LeadingIcon) {
        this.leadingIcon = LeadingIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock, so a setter that runs
            // during the pass sets its bit again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable trailingIcon = this.trailingIcon;
        String footer = this.footer;
        Drawable leadingIcon = this.leadingIcon;
        String subtitle = this.subtitle;
        String title = this.title;
        // Each mask pairs one variable's bit with 0x20. After only setFooter, the flags are 0x2,
        // so 0x2 & 0x22 applies the footer while 0x2 & 0x21 skips the trailing icon.
        if ((dirtyFlags & 0x21L) != 0) {
            // The icons are applied as backgrounds of the image views, not as their image content.
            this.mboundView3.setBackground(trailingIcon);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView2.setBackground(leadingIcon);
        }
        // Requires API level 4 or later as well as the title bit or the full-refresh bit.
        if ((dirtyFlags & 0x30L) != 0 && android.os.Build.VERSION.SDK_INT >= 4) {
            this.widgetView.setContentDescription(title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.widgetFooter, footer);
        }
    }
}

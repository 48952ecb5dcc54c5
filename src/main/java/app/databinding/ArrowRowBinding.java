/*
 * Binds an arrow row. mapBindings fills a five-slot array with the row's views and an included
 * widget_separator binding, and these feed the HeaderRowBinding fields. The click listener setter
 * and the included binding's change callback set bits in mDirtyFlags under the object lock.
 * executeBindings takes and clears those bits, reapplies the debounced listener on the root
 * ConstraintLayout only when its bits are set, and then runs the included binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also forward to that included binding, so its pending
 * state and lifecycle owner follow this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import app.ui.util.ViewExtensionsKt;

public class ArrowRowBinding extends HeaderRowBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 (the root) contains one include, widget_separator, and its binding goes to slot 1
        // of the five-slot array that mapBindings builds.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(0,
                new String[] {"widget_separator"},
                new int[] {1},
                new int[] {R.layout.widget_separator});
        // These views are found by id rather than by layout tag and are mapped to their slots:
        // title to 2, subtitle to 3 and arrow to 4.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.appboy.R.id.title, 2);
        VIEW_IDS.put(R.id.subtitle, 3);
        VIEW_IDS.put(R.id.arrow, 4);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ArrowRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns one entry per slot, 0 to 4, and the private constructor casts each
        // entry to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ArrowRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[4]
                , (HeaderBinding) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root view.
        this.rootLayout.setTag(null);
        ViewDataBinding header = this.header;
        if (header != null) {
            setContainedBinding(header);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value instead of ORing it. The single rebind-all bit 0x4 is in
                // the executeBindings mask, so the next pass reapplies the listener.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 19 is the same id that setClickListener reports through notifyPropertyChanged. Any other
        // id returns false, so the caller knows the variable was not handled.
        if (19 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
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
        // Only a whole-object change (field id 0) of the included binding marks bit 0x1. Returning
        // true lets ViewDataBinding schedule the rebind.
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
        View.OnClickListener clickListener = this.mClickListener;

        // 0x6 combines the listener bit 0x2 and the rebind-all bit 0x4. For example, a header
        // change alone leaves flags 0x1, and 0x1 & 0x6 = 0, so the listener is not set again; the
        // header binding still runs below.
        if (((dirtyFlags & 0x6L) != 0)) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.rootLayout, clickListener);
        }
        executeBindingsOn(header);
    }

    // dirty flags: 0x1 header, 0x2 clickListener, 0x4 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}

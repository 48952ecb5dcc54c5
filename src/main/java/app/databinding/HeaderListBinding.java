/*
 * Binds a header-and-list layout that has no variables and no observed data. Its one action is to
 * add a divider decoration, sized by the large margin dimension, to itemList on each full bind.
 * invalidateAll sets bit 1, and executeBindings acts only on that bit.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ViewExtensionsKt;
import com.elverex.mobile.R;

public class HeaderListBinding extends RecyclerListBinding4 {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Holds only bit 1. The initial value is replaced by 1 when invalidateAll runs at
     * construction.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.tv_header, 2);
        viewIds.put(R.id.btn_skip, 3);
    }

    public HeaderListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    // Takes the views found by mapBindings, indexed by their binding position
    private HeaderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed. Slots 1 to 3 supply the list, the
        // skip button and the header text.
        super(bindingComponent, root, 0, (TextView) bindings[3], (RecyclerView) bindings[1], (TextView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        // Clears the binding tag on itemList now that the view has been found.
        this.itemList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        HeaderListBinding headerListBinding = this;
        synchronized(headerListBinding) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs only on a pass triggered by invalidateAll. No other code path sets bit 1.
        if ((flags & 1L) != 0L) {
            RecyclerView list = this.itemList;
            Resources resources = list.getResources();
            // getDimension returns the margin in pixels as a float, scaled for the screen density.
            ViewExtensionsKt.addDividerDecoration(list, null, null, resources.getDimension(R.dimen.margin_large));
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever accepted.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}

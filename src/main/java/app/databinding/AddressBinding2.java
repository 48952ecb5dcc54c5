/*
 * Binds a layout whose root ConstraintLayout holds a single ImageView, found by the
 * tv_address_second ID, and passes that view up to IconBinding. There are no variables, so
 * dirtyFlags only records whether a bind pass is still due. The constructor maps the views into an
 * array, registers itself on the root view and calls invalidateAll, which sets the flag and asks
 * for a rebind. executeBindings then only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import com.elverex.mobile.R;

public class AddressBinding2 extends IconBinding {

    /**
     * Maps view IDs to slots in the bindings array. Slot 1 gets the ImageView, and slot 0 is read
     * below as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tv_address_second, 1);
    }

    /**
     * Starting at -1 sets every bit until invalidateAll narrows it to 1L. Any nonzero value means
     * bindings are pending.
     */
    public long dirtyFlags = -1L;

    public AddressBinding2(DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null,
                viewIdMap));
    }

    private AddressBinding2(DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                );



        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, so that lookups from the
        // root view can find it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}

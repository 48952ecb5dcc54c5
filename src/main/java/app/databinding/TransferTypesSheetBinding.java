/*
 * Binds a bottom sheet with a bar image, a title, a description and a list of transfer types. The
 * id table fills a 5-slot array, and the views are passed to the parent binding. Only a single
 * dirty bit is tracked, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

public class TransferTypesSheetBinding extends ItemListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Four ids take slots 1 to 4 after the root's slot 0. The title's id comes from another
        // package's R class rather than this app's, so a layout that renames that view must keep
        // that id.
        sViewsWithIds.put(R.id.bottomsheet_bar, 1);
        sViewsWithIds.put(com.appboy.R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.transfer_types_list, 4);
    }

    public TransferTypesSheetBinding(DataBindingComponent bindingComponent, View _root) {
        this(bindingComponent, _root,
                ViewDataBinding.mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
    }

    private TransferTypesSheetBinding(DataBindingComponent bindingComponent, View _root, Object[] bindings) {
        // The order is the bar image (slot 1), the description (slot 3), the title (slot 2) and
        // the list (slot 4). Title and description are swapped relative to their slots.
        super(bindingComponent, _root, 0, (ImageView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2], (RecyclerView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Requests the first pass, which only resets the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value.
        return true;
    }
}

/*
 * Binds a transfer bottom sheet whose bar image, title, illustration, description, and continue
 * and cancel buttons carry no data. The constructor maps the six ids to slots 1 to 6, passes the
 * views to the base class, tags the root and requests a rebind that only clears the single dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;

public class TransferSheetBinding extends BaseButtonsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two of these ids come from other R classes; mapBindings matches views by id value, so
        // each id must be the one actually set in the layout for its slot to be filled.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomsheet_bar, 1);
        sViewsWithIds.put(com.appboy.R.id.title, 2);
        sViewsWithIds.put(R.id.iv_transfer, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.continue_transfer_button, 5);
        sViewsWithIds.put(com.elverex.mobile.R.id.cancel_button, 6);
    }

    public long mDirtyFlags = -1L;

    public TransferSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private TransferSheetBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit and stands for the initial full rebind.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the asset-amount layout, which has no variables or expressions. A static table maps view
 * ids to array slots, the library fills that array from the inflated views, and the private
 * constructor passes the views on to the parent binding. The only state is dirtyFlags:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings tests it, each under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;

public class AssetAmountBinding extends InputFormBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the six ids use
     * slots 1 to 6 and mapBindings is asked for 7 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 1.
     * Either way, hasPendingBindings reports work until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.asset_label, 1);
        sViewsWithIds.put(R.id.source_currency_dropdown, 2);
        sViewsWithIds.put(R.id.enter_amount_label, 3);
        sViewsWithIds.put(R.id.crypto_text_input, 4);
        sViewsWithIds.put(R.id.available_label, 5);
        sViewsWithIds.put(R.id.available_amount, 6);
    }

    public AssetAmountBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 7, null, sViewsWithIds));
    }

    private AssetAmountBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The parent's parameters do not follow slot order. Slot 1, the asset label, goes first,
        // then slots 6, 5, 4 and 3. The dropdown in slot 2 is passed as a plain View, so adding a
        // view means editing both the table and this call.
        super(_bindingComponent, _root, 0, (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[5],
                (TextInputEditText) bindings[4], (TextView) bindings[3], (View) bindings[2]);
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the library return this same instance when it is
        // later asked for the binding of that view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clears the flag and writes nothing to the views, because this layout binds no
        // expressions.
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
        // Reports every variable id as handled but stores nothing, so the value set for a variable
        // has no effect on this layout.
        return true;
    }
}

/*
 * Concrete binding for a crypto selection row with no bound variables. The public constructor maps
 * the inflated views into a six-slot array. The private constructor hands them to
 * RadioOptionBinding and tags the root. The dirty-flag methods only track whether a rebind is
 * pending, because executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public class CryptoSelectItemBinding extends RadioOptionBinding
{
    /**
     * Maps view ids to slots in the bindings array. Slot 0 holds the root, so ids start at 1; for
     * example, select_rb lands in slot 4 and is cast to MaterialRadioButton.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.crypto_iv, 1);
        CryptoSelectItemBinding.viewsWithIds.put(R.id.primary_tv, 2);
        CryptoSelectItemBinding.viewsWithIds.put(R.id.secondary_tv, 3);
        CryptoSelectItemBinding.viewsWithIds.put(R.id.select_rb, 4);
        CryptoSelectItemBinding.viewsWithIds.put(R.id.tertiary_tv, 5);
    }
    
    public CryptoSelectItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 6 is the slot count: the root plus the five ids registered above. A new id needs both a
        // new entry and a larger count.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, CryptoSelectItemBinding.viewsWithIds));
    }

    private CryptoSelectItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (MaterialRadioButton)bindings[4], (TextView)bindings[5]);
        // -1 marks every bit dirty, but invalidateAll at the end replaces it with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Registers this binding on the root so DataBindingUtil.getBinding(view) can find it.
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables, the pass only clears the flag under the lock.
            this.dirtyFlags = 0L;
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single full-refresh bit, and hasPendingBindings reports true until
            // executeBindings resets it.
            this.dirtyFlags = 1L;
        }
        // Schedules executeBindings.
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}

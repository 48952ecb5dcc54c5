/*
 * Concrete binding for an interest account row that shows two strings from an
 * InterestAccountDetailData. setVariable stores the detail and raises bit 2, and invalidateAll
 * raises bit 4. executeBindings copies the currency code and the USD balance into the two
 * inherited text views whenever either bit is set.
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
import com.elverex.rogue.common.data.InterestAccountDetailData;

public class InterestAccountItemBinding extends InterestAccountBinding
{
    /**
     * Only the currency indicator needs an id. The two text views are found by mapBindings through
     * their binding tags, in slots 1 and 2.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.currency_indicator, 3);
    }
    
    public InterestAccountItemBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots: the root plus the three views passed to the superclass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, InterestAccountItemBinding.viewsWithIds));
    }

    private InterestAccountItemBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The super call sets the rateText and balanceText fields that the lines below use.
        super(dataBindingComponent, view, 0, (TextView)bindings[2], (TextView)bindings[1], (ImageView)bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the binding tags now that mapBindings has used them to locate these views.
        this.rateText.setTag((Object)null);
        this.balanceText.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and resets under the lock, then works on the copy, so a setVariable
            // arriving mid-pass raises a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final InterestAccountDetailData accountDetail = this.accountDetail;
        String currencyCode = null;
        String balanceInUsd = null;
        // Mask 0x6 covers bit 2 from setVariable and bit 4 from invalidateAll. For example, after
        // setVariable only the flags are 0x2, and 0x2 & 0x6 = 2, so both strings are read.
        if ((dirtyFlags & 0x6L) != 0x0L && accountDetail != null) {
            balanceInUsd = accountDetail.getBalanceInUsd();
            currencyCode = accountDetail.getCurrencyCode();
        }
        // This test sits outside the null check, so a null detail passes null to both views.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            TextViewBindingAdapter.setText(this.rateText, currencyCode);
            TextViewBindingAdapter.setText(this.balanceText, balanceInUsd);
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
            // 4 falls inside the 0x6 mask, so the first pass after construction always writes both
            // texts.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    // Variable 19 is a click listener that this layout does not bind; 116 is the account detail.
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        if (19 == variableId) {
            final View.OnClickListener onClickListener = (View.OnClickListener)variable;
            return true;
        }
        // Any other id returns false, telling the caller this layout has no such variable.
        if (116 != variableId) {
            return false;
        }
        // Stored before the bit is raised, so the next executeBindings reads the new detail.
        this.accountDetail = (InterestAccountDetailData)variable;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        // Notifies property listeners for id 116, then schedules the rebind that applies the new
        // values.
        this.notifyPropertyChanged(116);
        this.requestRebind();
        return true;
    }
}

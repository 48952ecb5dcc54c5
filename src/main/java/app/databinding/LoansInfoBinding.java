/*
 * Binds loan summary data to a card. A LoanInfo supplies the loan counts, two amounts and the
 * visibility of two layouts, and a click listener is attached to a layout and a button. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock and then updates only the views whose inputs changed. Bit 1 is
 * the loan info, bit 2 the listener and bit 4 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;
import com.elverex.rogue.common.data.viewbinding.loan.LoanInfo;

import app.ui.util.ViewExtensionsKt;

public class LoansInfoBinding extends LoanInfoBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        // These ids take slots 7 to 10. Slots 1 to 6 are not in this map, and mapBindings takes
        // them from the layout itself; the array size is 11.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        sparseIntArray.put(R.id.loans_accounts_title2, 7);
        VIEW_IDS.put(R.id.loans_info_iv, 8);
        VIEW_IDS.put(R.id.total_loan_amount_label, 9);
        VIEW_IDS.put(R.id.total_collateral_value_label, 10);
    }

    public LoansInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, (ViewDataBinding.IncludedLayouts) null, VIEW_IDS));
    }

    private LoansInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[3], (Button) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[9]);
        this.mDirtyFlags = -1;
        this.titleText.setTag((Object) null);
        this.detailsLayout.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.actionButton.setTag((Object) null);
        this.containerLayout.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.dateText.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is set by neither setter but is part of both masks 5 and 6 in executeBindings.
            // A full invalidate therefore rebinds the texts, the visibility and the listeners.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 55 is the loan info id and 19 the listener id, matching the ids each setter passes to
        // notifyPropertyChanged. Any other id returns false.
        if (55 == variableId) {
            setLoanInfo((LoanInfo) variable);
        } else if (19 != variableId) {
            return false;
        } else {
            setClickListener((View.OnClickListener) variable);
        }
        return true;
    }

    @Override
    public void setLoanInfo(LoanInfo LoanInfo) {
        this.mLoanInfo = LoanInfo;
        synchronized (this) {
            // Bit 1 is read through mask 5 in executeBindings.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 2 is read through mask 6, so only the listener wiring reruns.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under one lock means a setter that runs during this pass sets a
            // fresh bit for the next pass rather than having it erased.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LoanInfo loanInfo = this.mLoanInfo;
        View.OnClickListener ClickListener = this.mClickListener;
        String loanCounts = null;
        int loansLayoutVisibility = 0;
        int noLoansLayoutVisibility;
        String totalLoanAmount;
        String totalCollateralValue;
        // Mask 5 is the loan info bit 1 or the full bit 4. With a null loanInfo both counts are 0,
        // the string is still formatted and both layouts get visibility 0.
        if ((dirtyFlags & 5) != 0) {
            int activeLoans;
            int pendingLoans;
            if (loanInfo != null) {
                activeLoans = loanInfo.getActiveLoans();
                totalLoanAmount = loanInfo.getTotalLoanAmount();
                noLoansLayoutVisibility = loanInfo.getNoLoansLayoutVisibility();
                loansLayoutVisibility = loanInfo.getLoansLayoutVisibility();
                totalCollateralValue = loanInfo.getTotalCollateralValue();
                pendingLoans = loanInfo.getPendingLoans();
            } else {
                totalLoanAmount = null;
                totalCollateralValue = null;
                pendingLoans = 0;
                activeLoans = 0;
                noLoansLayoutVisibility = 0;
                loansLayoutVisibility = 0;
            }
            // Formats R.string.loan_counts with the active count first and the pending count
            // second; for example, 2 active and 1 pending pass 2 and 1.
            loanCounts = this.titleText.getResources().getString(R.string.loan_counts, Integer.valueOf(activeLoans), Integer.valueOf(pendingLoans));
        } else {
            // These defaults are never applied, because the view updates below run only under the
            // same mask 5.
            totalCollateralValue = null;
            totalLoanAmount = null;
            noLoansLayoutVisibility = 0;
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, loanCounts);
            // detailsLayout follows the loans visibility and containerLayout the no-loans
            // visibility. amountText gets the collateral value and dateText the total loan amount.
            this.detailsLayout.setVisibility(loansLayoutVisibility);
            this.containerLayout.setVisibility(noLoansLayoutVisibility);
            TextViewBindingAdapter.setText(this.amountText, totalCollateralValue);
            TextViewBindingAdapter.setText(this.dateText, totalLoanAmount);
        }
        // Mask 6 is the listener bit 2 or the full bit 4. The same listener goes to both views
        // through the debounced setter.
        if ((dirtyFlags & 6) != 0) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.detailsLayout, ClickListener);
            ViewExtensionsKt.setOnClickListenerDebounced(this.actionButton, ClickListener);
        }
    }
}

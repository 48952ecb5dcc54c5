/*
 * Binds a ReviewPaymentModel into a payment review layout with four texts: the amount, the bank
 * name, the date and a formatted last-four line. setModel stores the model, sets bit 2 and
 * requests a rebind. executeBindings copies and clears the flags; when bit 2 or the full-refresh
 * bit 4 is set, it reads the four strings, formats the last four digits into a string resource and
 * writes all four text views. With a null model every string stays null, so the texts are cleared
 * and the format receives null as its argument.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.creditCard.payments.data.ReviewPaymentModel;


public class ReviewPaymentBinding2 extends ReviewPaymentBinding {

    /**
     * The constraint layout, the two labels and the authorize button are found by id and placed in
     * slots 5 through 8.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * All bits are set at first, and the constructor's invalidateAll replaces them with 4. Bit 2
     * means the model changed, and bit 4 means refresh everything.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.constraintLayout, 5);
        viewIdMap.put(R.id.amount_label_tv, 6);
        viewIdMap.put(R.id.date_label_tv, 7);
        viewIdMap.put(R.id.authorize_button, 8);
    }

    public ReviewPaymentBinding2(DataBindingComponent component,
                                 View root) {
        // Nine slots: 0 is the root, 1 through 4 are the bound text views, and 5 through 8 come
        // from viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, viewIdMap));
    }

    private ReviewPaymentBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The parent takes views in its own order, so slot numbers do not follow the parameter
        // list. For example, slot 6 (amount_label_tv) is the first argument and slot 8
        // (authorize_button) is the third.
        super(component, root, 0, (TextView) bindings[6], (TextView) bindings[1], (ProgressButton) bindings[8], (TextView) bindings[2], (ConstraintLayout) bindings[5], (TextView) bindings[7], (TextView) bindings[3], (TextView) bindings[4]);
        this.headerText.setTag(null);
        this.amountText.setTag(null);
        this.dueText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.dateText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the setters' lock, so a setModel call made during
        // this pass leaves a fresh bit and another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReviewPaymentModel model = this.model;
        java.lang.String modelLast4Digits = null;
        java.lang.String modelAmount = null;
        java.lang.String modelBankName = null;
        java.lang.String modelDate = null;
        java.lang.String dateTextResourcesGetStringReviewPaymentBindingDateTextHintOneTimePaymentCcModelLast4Digits = null;

        // Mask 6 is bit 2 from setModel plus bit 4 from invalidateAll. With one variable, both
        // lead to the same full rewrite of the four texts.
        long j = dirtyFlags & 6;
        if (j != 0) {

                    if (model != null) {
                        // read model.bankName
                        modelBankName = model.getBankName();
                        // read model.date
                        modelDate = model.getDate();
                        // read model.last4Digits
                        modelLast4Digits = model.getLast4Digits();
                        // read model.amount
                        modelAmount = model.getAmount();
                    }


                    // read dateText.getResources().getString(R.string.one_time_payment_cc, model.last4Digits)
                    dateTextResourcesGetStringReviewPaymentBindingDateTextHintOneTimePaymentCcModelLast4Digits = this.dateText.getResources().getString(com.elverex.mobile.R.string.one_time_payment_cc, modelLast4Digits);
                }
            // Field names differ from what they show: headerText gets the amount, amountText the
            // bank name, dueText the date, and dateText the formatted last-four line.
            if (j != 0) {
                TextViewBindingAdapter.setText(this.headerText, modelAmount);
                TextViewBindingAdapter.setText(this.amountText, modelBankName);
                TextViewBindingAdapter.setText(this.dueText, modelDate);
                TextViewBindingAdapter.setText(this.dateText, dateTextResourcesGetStringReviewPaymentBindingDateTextHintOneTimePaymentCcModelLast4Digits);
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's bits count, because the layout has no included bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes the mask 6 check, so all four texts are rewritten.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 78 routes to setModel, which notifies with the same id. Id 19 still returns true, so
        // callers see it as a known variable.
        if (19 == variableId) {
            // accepted but not bound in this layout
            android.view.View.OnClickListener ignoredListener = (android.view.View.OnClickListener) variable;
        } else if (78 == variableId) {
            setModel((ReviewPaymentModel) variable);
        } else {
            // Any other id reports false to the caller.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(ReviewPaymentModel model) {
        this.model = model;
        synchronized (this) {
            // Bit 2 marks the model dirty for the next executeBindings.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(78);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observer callback can mark anything dirty.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}

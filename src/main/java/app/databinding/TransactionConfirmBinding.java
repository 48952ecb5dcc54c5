/*
 * Binds the transaction confirmation form: labelled rows for via, amount, name, date, the currency
 * converted to and the source, then a separator, a disclaimer, two consent checkboxes with their
 * texts, the terms text and a continue button. The id table places the views in a 21-slot array,
 * and the private constructor reorders them for the parent binding. No variables are bound, so
 * only the one dirty bit that invalidateAll sets and executeBindings clears is tracked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public class TransactionConfirmBinding extends ConfirmFormBinding {

    /**
     * Twenty ids take slots 1 to 20 and the root ScrollView takes slot 0. Adding a view means a
     * new slot, a larger count passed to mapBindings, and a matching argument in the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Each row's label and its content text have consecutive slots, with the label first: 1
        // and 2, 3 and 4, up to 12 and 13.
        sViewsWithIds.put(R.id.via_tv, 1);
        sViewsWithIds.put(R.id.via_content_tv, 2);
        sViewsWithIds.put(R.id.amount_tv, 3);
        sViewsWithIds.put(R.id.amount_content_tv, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.name_content_tv, 6);
        sViewsWithIds.put(R.id.date_tv, 7);
        sViewsWithIds.put(R.id.date_content_tv, 8);
        sViewsWithIds.put(R.id.convert_to_tv, 9);
        sViewsWithIds.put(R.id.convert_to_content_tv, 10);
        sViewsWithIds.put(R.id.separator, 11);
        sViewsWithIds.put(R.id.from_tv, 12);
        sViewsWithIds.put(R.id.from_content_tv, 13);
        sViewsWithIds.put(R.id.disclaimer_tv, 14);
        sViewsWithIds.put(R.id.authorize_elverex_cb, 15);
        sViewsWithIds.put(R.id.authorize_elverex_tv, 16);
        sViewsWithIds.put(R.id.hold_60_days_cb, 17);
        sViewsWithIds.put(R.id.hold_60_days_tv, 18);
        sViewsWithIds.put(R.id.terms_and_cond_tv, 19);
        sViewsWithIds.put(R.id.continue_btn, 20);
    }

    public TransactionConfirmBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 21, null, sViewsWithIds));
    }

    private TransactionConfirmBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The parent takes the views in an order unrelated to slot numbers. Wherever a row's two
        // views sit together in the call, the content comes before its label: 4 before 3, 10
        // before 9, 8 before 7, 13 before 12, 6 before 5, and 2 before 1. The separator in slot 11
        // goes in as a plain View.
        super(_bindingComponent, _root, 0, (TextView) bindings[4], (TextView) bindings[3],
                (MaterialCheckBox) bindings[15], (TextView) bindings[16], (ProgressButton) bindings[20],
                (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7],
                (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[12],
                (MaterialCheckBox) bindings[17], (TextView) bindings[18], (TextView) bindings[6],
                (TextView) bindings[5], (View) bindings[11], (TextView) bindings[19], (TextView) bindings[2],
                (TextView) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Requests the first pass, which only clears the flag because this layout binds no
        // expressions.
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
            // True from construction until the first executeBindings pass has cleared the flag.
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
        // Every variable id is accepted and dropped, so true is returned whatever is passed.
        return true;
    }
}

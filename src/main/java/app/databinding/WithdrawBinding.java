/*
 * Binds a withdraw form inside a shimmer frame: a currency icon, balance and label texts, a text
 * input, a checkbox and a withdraw button. It declares no variables or observed fields, so the
 * constructor's mapping and root tag are its main work. Afterwards, invalidateAll sets one dirty
 * bit, executeBindings clears it, and hasPendingBindings reports whether that clear is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

public class WithdrawBinding extends CheckBoxFormBinding {
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Seven views found by id fill slots 1 to 7; slot 0 is the root shimmer frame, which makes
        // the 8 slots requested below.
        VIEW_IDS.put(R.id.currency_iv, 1);
        VIEW_IDS.put(R.id.balance_tv, 2);
        VIEW_IDS.put(R.id.available_withdraw_label_tv, 3);
        VIEW_IDS.put(R.id.withdraw_amount_label_tv, 4);
        VIEW_IDS.put(R.id.crypto_text_input_include, 5);
        // This id comes from another package's R class; mapBindings matches it in the same way as
        // the others.
        VIEW_IDS.put(com.appboy.ui.R.id.checkbox, 6);
        VIEW_IDS.put(R.id.withdraw_btn, 7);
    }

    public long dirtyFlags;

    public WithdrawBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 8, null, WithdrawBinding.VIEW_IDS));
    }

    // Takes the views of the layout, mapped once.
    private WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] _args) {
        // The superclass order differs from slot order: the available label (3), balance (2),
        // checkbox (6), input (5), icon (1), amount label (4) and button (7).
        super(bindingComponent, root, 0,
                (TextView) _args[3],
                (TextView) _args[2],
                (MaterialCheckBox) _args[6],
                (TextInputEditText) _args[5],
                (ImageView) _args[1],
                (TextView) _args[4],
                (Button) _args[7]);
        this.dirtyFlags = -1L;
        ((ShimmerFrameLayout) _args[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables exist, so a pass only resets the bit that invalidateAll set.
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

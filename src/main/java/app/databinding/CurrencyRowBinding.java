/*
 * Binds a row that shows two currencies, each with an image, a symbol and an amount, plus a
 * transaction-type view and a shimmer chevron. Two guidelines position its content. Views are
 * looked up through the id table into a 12-slot array and passed to the parent binding. No
 * variables are bound, so the binding keeps only the dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class CurrencyRowBinding extends OverlayBinding2 {

    /**
     * Eleven ids take slots 1 to 11 and the root ConstraintLayout takes slot 0, giving the 12
     * slots passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.currency_image_1, 1);
        sViewsWithIds.put(R.id.currency_image_2, 2);
        // The two guidelines are mapped like any other view so that the parent binding receives
        // them as Guideline references.
        sViewsWithIds.put(R.id.guideline_16, 3);
        sViewsWithIds.put(R.id.guideline_80, 4);
        sViewsWithIds.put(R.id.currency_info_layout, 5);
        sViewsWithIds.put(R.id.symbol_1, 6);
        sViewsWithIds.put(R.id.amount_1, 7);
        sViewsWithIds.put(R.id.symbol_2, 8);
        sViewsWithIds.put(R.id.amount_2, 9);
        sViewsWithIds.put(R.id.transaction_type, 10);
        sViewsWithIds.put(R.id.txn_shimmer_chevron, 11);
    }

    public CurrencyRowBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 12, null, sViewsWithIds));
    }

    private CurrencyRowBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The parent expects the amounts first (slots 7 and 9), then the images (1 and 2), the
        // info layout (5), the guidelines (3 and 4), the symbols (6 and 8), the transaction type
        // (10) and the chevron (11). A change to the layout must keep this order and the casts in
        // step.
        super(_bindingComponent, _root, 0, (FrameLayout) bindings[7], (FrameLayout) bindings[9],
                (ImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[5],
                (Guideline) bindings[3], (Guideline) bindings[4], (FrameLayout) bindings[6],
                (FrameLayout) bindings[8], (FrameLayout) bindings[10], (AppCompatImageView) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Schedules the first binding pass. Because no expressions exist, that pass only resets
        // the flag.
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
        // Any variable id is accepted and ignored, so this returns true whatever is passed.
        return true;
    }
}

/*
 * Binds one transaction row with a title and a subtitle at each end and a separator. The id table
 * fills a 6-slot view array, and the constructor passes the views to the parent binding in reverse
 * slot order. The binding tracks nothing beyond one dirty bit, because there are no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class TransactionDetailBinding extends PanelBinding {

    /**
     * Five ids take slots 1 to 5 and the root ConstraintLayout takes slot 0, hence 6 slots in the
     * public constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.transaction_title_tv, 1);
        sViewsWithIds.put(R.id.transaction_subtitle_tv, 2);
        sViewsWithIds.put(R.id.transaction_end_title_tv, 3);
        sViewsWithIds.put(R.id.transaction_end_subtitle_tv, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }

    public TransactionDetailBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root,
                ViewDataBinding.mapBindings(_bindingComponent, _root, 6, null, sViewsWithIds));
    }

    private TransactionDetailBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The arguments run from slot 5 down to slot 1: separator (as a plain View), end subtitle,
        // end title, subtitle, title. A layout change must keep this reversed order.
        super(_bindingComponent, _root, 0, (View) bindings[5], (TextView) bindings[4], (TextView) bindings[3],
                (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // Raises the single bit and requests a pass, which does nothing more than clear it.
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
    public boolean setVariable(int variableId, Object var) {
        // Returns true for any id and keeps no value.
        return true;
    }
}

/*
 * Binds a shimmer-wrapped transactions card: a header, a show-all label, and two rows, each with a
 * title, subtitle, end title and separator. It has no expressions, so the constructor only maps
 * the views by id, hands them to the details superclass, tags the root and marks itself dirty. A
 * pass just clears the flags, and every variable set is accepted without being stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;


@SuppressWarnings("unchecked") public class TransactionsBinding extends DetailsBinding {
    /**
     * Twelve ids fill slots 1 to 12 and slot 0 holds the ShimmerFrameLayout root, so mapBindings
     * needs 13 slots.
     */
    public static final SparseIntArray sparseIds = new SparseIntArray();

    static {
        sparseIds.put(R.id.transactions_tv, 1);
        sparseIds.put(R.id.show_all_tv, 2);
        sparseIds.put(R.id.root_transaction_1, 3);
        sparseIds.put(R.id.transaction_title_tv, 4);
        sparseIds.put(R.id.transaction_subtitle_tv, 5);
        sparseIds.put(R.id.transaction_end_title_tv, 6);
        sparseIds.put(R.id.separator, 7);
        sparseIds.put(R.id.root_transaction_2, 8);
        sparseIds.put(R.id.transaction_title_2_tv, 9);
        sparseIds.put(R.id.transaction_subtitle_2_tv, 10);
        sparseIds.put(R.id.transaction_end_title_2_tv, 11);
        sparseIds.put(R.id.separator_2, 12);
    }


    public long mDirtyFlags = -1;

    public TransactionsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sparseIds));
    }
    private TransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass order: the row roots (slots 3 and 8), the separators
        // (7 and 12), show-all (2), then the text views, with the header (slot 1) last.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (View) bindings[7]
            , (View) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit this class ever sets.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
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

/*
 * A concrete binding for a shimmer placeholder list of five includes of one transaction item
 * layout under a LinearLayout. mapBindings binds the includes into slots 2 to 6. The constructor
 * stores them as item0 to item4 and marks each as contained. Each lifecycle method first handles
 * this binding's own flag and then repeats the call on all five children, in order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class ShimmerTransactionsBinding2 extends ShimmerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven slots: 0 is the shimmer root, 1 is the LinearLayout parent of the includes, and 2
        // to 6 are the five items.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three arrays are parallel: the nth name, slot and layout resource describe the nth
        // include. Adding an item needs an entry in each array, a new slot number and a larger
        // count passed to IncludedLayouts.
        sIncludes.setIncludes(1, new String[]{"shimmer_credit_card_transactions_item", "shimmer_credit_card_transactions_item", "shimmer_credit_card_transactions_item", "shimmer_credit_card_transactions_item", "shimmer_credit_card_transactions_item"},
                new int[]{2,3,4,5,6},
                new int[]{R.layout.shimmer_credit_card_transactions_item,
                        R.layout.shimmer_credit_card_transactions_item,
                        R.layout.shimmer_credit_card_transactions_item,
                        R.layout.shimmer_credit_card_transactions_item,
                        R.layout.shimmer_credit_card_transactions_item});
    }
    // views
    public final app.databinding.PanelBinding item0;
    public final app.databinding.PanelBinding item1;
    public final app.databinding.PanelBinding item2;
    public final app.databinding.PanelBinding item3;
    public final app.databinding.PanelBinding item4;

    public ShimmerTransactionsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private ShimmerTransactionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
        );
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Slot 2 holds item0, and each later item takes the next slot, up to slot 6 for item4.
        this.item0 = (app.databinding.PanelBinding) bindings[2];
        // Marks each child as contained in this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.item0);
        this.item1 = (app.databinding.PanelBinding) bindings[3];
        setContainedBinding(this.item1);
        this.item2 = (app.databinding.PanelBinding) bindings[4];
        setContainedBinding(this.item2);
        this.item3 = (app.databinding.PanelBinding) bindings[5];
        setContainedBinding(this.item3);
        this.item4 = (app.databinding.PanelBinding) bindings[6];
        setContainedBinding(this.item4);
        // shimmer is a superclass field set from slot 0 by the super call, so it is already
        // assigned here.
        this.shimmer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding's own flag is set first, then all five children are invalidated,
                // and then a single rebind request covers them all.
                mDirtyFlags = 0x1L;
        }
        item0.invalidateAll();
        item1.invalidateAll();
        item2.invalidateAll();
        item3.invalidateAll();
        item4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding, then item0 to item4 in order, and returns true at the first one
            // with work pending. It returns false only when all six are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (item0.hasPendingBindings()) {
            return true;
        }
        if (item1.hasPendingBindings()) {
            return true;
        }
        if (item2.hasPendingBindings()) {
            return true;
        }
        if (item3.hasPendingBindings()) {
            return true;
        }
        if (item4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The superclass records the owner for this binding, and each child then receives the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        item0.setLifecycleOwner(lifecycleOwner);
        item1.setLifecycleOwner(lifecycleOwner);
        item2.setLifecycleOwner(lifecycleOwner);
        item3.setLifecycleOwner(lifecycleOwner);
        item4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears only this binding's flag. Each executeBindingsOn below runs one child's own
        // pending work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(item0);
        executeBindingsOn(item1);
        executeBindingsOn(item2);
        executeBindingsOn(item3);
        executeBindingsOn(item4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}

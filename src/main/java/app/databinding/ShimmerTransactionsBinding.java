/*
 * Lays out twelve copies of a shimmer transaction row and keeps their bindings as children. It has
 * no variables of its own, so its work is to fan calls out: invalidateAll, setLifecycleOwner and
 * executeBindings go to each child in turn. hasPendingBindings checks its own flag before asking
 * each child. Bit 0x1 is its only flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;

public class ShimmerTransactionsBinding extends PlainDataBinding {

    /**
     * Fourteen slots: 0 is the root, 1 the row container, and 2 to 13 the included rows.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(14);

    static {
        // All twelve includes hang under slot 1. Each name in the first array goes to the slot at
        // the same position in the second, so the first row lands in slot 2 and the last in slot
        // 13.
        INCLUDES.setIncludes(1, new String[]{"shimmer_list_item_transaction", "shimmer_list_item_transaction",
                "shimmer_list_item_transaction", "shimmer_list_item_transaction", "shimmer_list_item_transaction",
                "shimmer_list_item_transaction", "shimmer_list_item_transaction", "shimmer_list_item_transaction",
                "shimmer_list_item_transaction", "shimmer_list_item_transaction", "shimmer_list_item_transaction",
                "shimmer_list_item_transaction"}, new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new int[]{R.layout.shimmer_list_item_transaction, R.layout.shimmer_list_item_transaction,
                R.layout.shimmer_list_item_transaction, R.layout.shimmer_list_item_transaction,
                R.layout.shimmer_list_item_transaction, R.layout.shimmer_list_item_transaction,
                R.layout.shimmer_list_item_transaction, R.layout.shimmer_list_item_transaction,
                R.layout.shimmer_list_item_transaction, R.layout.shimmer_list_item_transaction,
                R.layout.shimmer_list_item_transaction, R.layout.shimmer_list_item_transaction});
    }

    /**
     * One field per slot, named by slot number, so transactionItem2 is slot 2 and
     * transactionItem13 is slot 13.
     */
    public final OverlayBinding2 transactionItem2;
    public final OverlayBinding2 transactionItem3;
    public final OverlayBinding2 transactionItem4;
    public final OverlayBinding2 transactionItem5;
    public final OverlayBinding2 transactionItem6;
    public final OverlayBinding2 transactionItem7;
    public final OverlayBinding2 transactionItem8;
    public final OverlayBinding2 transactionItem9;
    public final OverlayBinding2 transactionItem10;
    public final OverlayBinding2 transactionItem11;
    public final OverlayBinding2 transactionItem12;
    public final OverlayBinding2 transactionItem13;
    /**
     * -1 starts with every bit set, and the constructor's invalidateAll then sets it to 0x1.
     */
    public long dirtyFlags = -1;

    public ShimmerTransactionsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the existing view tree and returns the fourteen slots, including a
        // child binding for each include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, null));
    }

    private ShimmerTransactionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the rows are not watched through onFieldChange, which returns false.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The assignment order differs from the slot order, but each field still reads its own
        // slot.
        this.transactionItem2 = (OverlayBinding2) bindings[2];
        this.transactionItem11 = (OverlayBinding2) bindings[11];
        this.transactionItem12 = (OverlayBinding2) bindings[12];
        this.transactionItem13 = (OverlayBinding2) bindings[13];
        this.transactionItem3 = (OverlayBinding2) bindings[3];
        this.transactionItem4 = (OverlayBinding2) bindings[4];
        this.transactionItem5 = (OverlayBinding2) bindings[5];
        this.transactionItem6 = (OverlayBinding2) bindings[6];
        this.transactionItem7 = (OverlayBinding2) bindings[7];
        this.transactionItem8 = (OverlayBinding2) bindings[8];
        this.transactionItem9 = (OverlayBinding2) bindings[9];
        this.transactionItem10 = (OverlayBinding2) bindings[10];
        if (transactionItem2 != null) {
            // Linking each row to this binding routes the row's rebind requests through this
            // binding's pass.
            setContainedBinding(transactionItem2);
        }
        if (transactionItem11 != null) {
            setContainedBinding(transactionItem11);
        }
        if (transactionItem12 != null) {
            setContainedBinding(transactionItem12);
        }
        if (transactionItem13 != null) {
            setContainedBinding(transactionItem13);
        }
        if (transactionItem3 != null) {
            setContainedBinding(transactionItem3);
        }
        if (transactionItem4 != null) {
            setContainedBinding(transactionItem4);
        }
        if (transactionItem5 != null) {
            setContainedBinding(transactionItem5);
        }
        if (transactionItem6 != null) {
            setContainedBinding(transactionItem6);
        }
        if (transactionItem7 != null) {
            setContainedBinding(transactionItem7);
        }
        if (transactionItem8 != null) {
            setContainedBinding(transactionItem8);
        }
        if (transactionItem9 != null) {
            setContainedBinding(transactionItem9);
        }
        if (transactionItem10 != null) {
            setContainedBinding(transactionItem10);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Must run after every child field is set, since invalidateAll calls invalidateAll on each
        // of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Its own flag is checked first, under the lock. The rows are then asked in slot
            // order, and the first one with work ends the search.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (transactionItem2.hasPendingBindings()) {
            return true;
        }
        if (transactionItem3.hasPendingBindings()) {
            return true;
        }
        if (transactionItem4.hasPendingBindings()) {
            return true;
        }
        if (transactionItem5.hasPendingBindings()) {
            return true;
        }
        if (transactionItem6.hasPendingBindings()) {
            return true;
        }
        if (transactionItem7.hasPendingBindings()) {
            return true;
        }
        if (transactionItem8.hasPendingBindings()) {
            return true;
        }
        if (transactionItem9.hasPendingBindings()) {
            return true;
        }
        if (transactionItem10.hasPendingBindings()) {
            return true;
        }
        if (transactionItem11.hasPendingBindings()) {
            return true;
        }
        if (transactionItem12.hasPendingBindings()) {
            return true;
        }
        if (transactionItem13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists, so setting 0x1 is the full refresh.
            dirtyFlags = 0x1L;
        }
        // Each row is invalidated too, so one call here marks all twelve rows for rebinding.
        transactionItem2.invalidateAll();
        transactionItem3.invalidateAll();
        transactionItem4.invalidateAll();
        transactionItem5.invalidateAll();
        transactionItem6.invalidateAll();
        transactionItem7.invalidateAll();
        transactionItem8.invalidateAll();
        transactionItem9.invalidateAll();
        transactionItem10.invalidateAll();
        transactionItem11.invalidateAll();
        transactionItem12.invalidateAll();
        transactionItem13.invalidateAll();
        // Requests a single pass, which then runs the rows through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and stores nothing, since this binding keeps no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner to each row keeps any lifecycle-aware data in the rows tied to the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        transactionItem2.setLifecycleOwner(lifecycleOwner);
        transactionItem3.setLifecycleOwner(lifecycleOwner);
        transactionItem4.setLifecycleOwner(lifecycleOwner);
        transactionItem5.setLifecycleOwner(lifecycleOwner);
        transactionItem6.setLifecycleOwner(lifecycleOwner);
        transactionItem7.setLifecycleOwner(lifecycleOwner);
        transactionItem8.setLifecycleOwner(lifecycleOwner);
        transactionItem9.setLifecycleOwner(lifecycleOwner);
        transactionItem10.setLifecycleOwner(lifecycleOwner);
        transactionItem11.setLifecycleOwner(lifecycleOwner);
        transactionItem12.setLifecycleOwner(lifecycleOwner);
        transactionItem13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag before the rows run, so a request made while they bind schedules
            // another pass.
            this.dirtyFlags = 0;
        }
        // Runs each row's pending bindings in slot order within this same pass.
        executeBindingsOn(transactionItem2);
        executeBindingsOn(transactionItem3);
        executeBindingsOn(transactionItem4);
        executeBindingsOn(transactionItem5);
        executeBindingsOn(transactionItem6);
        executeBindingsOn(transactionItem7);
        executeBindingsOn(transactionItem8);
        executeBindingsOn(transactionItem9);
        executeBindingsOn(transactionItem10);
        executeBindingsOn(transactionItem11);
        executeBindingsOn(transactionItem12);
        executeBindingsOn(transactionItem13);
    }
}

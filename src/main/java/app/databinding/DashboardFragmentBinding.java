/*
 * Holds the views of a dashboard layout and eight included shimmer_list_item_market_price rows,
 * and binds no values of its own. The constructor maps 36 slots: the root at 0, the LinearLayout
 * holding the rows at 1, the row bindings at 2 to 9, and the id-bearing views at 10 to 35, which
 * go to the superclass. Each row is registered as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the eight rows, so the rows refresh, report
 * pending work and follow the lifecycle together with this binding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class DashboardFragmentBinding extends app.databinding.SummaryBinding2 {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 36 must match the array size given to mapBindings. setIncludes places the
        // eight row layouts inside the view at slot 1 and fills slots 2 through 9 with their
        // bindings in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(1, 
            new String[] {"shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price", "shimmer_list_item_market_price"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.elverex.mobile.R.layout.shimmer_list_item_market_price, com.elverex.mobile.R.layout.shimmer_list_item_market_price, com.elverex.mobile.R.layout.shimmer_list_item_market_price, com.elverex.mobile.R.layout.shimmer_list_item_market_price, com.elverex.mobile.R.layout.shimmer_list_item_market_price, com.elverex.mobile.R.layout.shimmer_list_item_market_price, com.elverex.mobile.R.layout.shimmer_list_item_market_price, com.elverex.mobile.R.layout.shimmer_list_item_market_price});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the slot where mapBindings stores that view. These slots only feed the
        // superclass constructor, because no expression here updates them.
        sViewsWithIds.put(com.elverex.mobile.R.id.view_pager, 10);
        sViewsWithIds.put(com.elverex.mobile.R.id.total_account_value_label, 11);
        sViewsWithIds.put(com.elverex.mobile.R.id.total_account_value, 12);
        sViewsWithIds.put(com.elverex.mobile.R.id.widget_dashboard_buttons, 13);
        sViewsWithIds.put(com.elverex.mobile.R.id.deposit_crypto_bn, 14);
        sViewsWithIds.put(com.elverex.mobile.R.id.trade_bn, 15);
        sViewsWithIds.put(com.elverex.mobile.R.id.withdraw_crypto_bn, 16);
        sViewsWithIds.put(com.elverex.mobile.R.id.interest_account_layout, 17);
        sViewsWithIds.put(com.elverex.mobile.R.id.interest_account_section, 18);
        sViewsWithIds.put(com.elverex.mobile.R.id.interest_account_label, 19);
        sViewsWithIds.put(com.elverex.mobile.R.id.non_empty_layout, 20);
        sViewsWithIds.put(com.elverex.mobile.R.id.active_crypto_rl, 21);
        sViewsWithIds.put(com.elverex.mobile.R.id.coin_layout, 22);
        sViewsWithIds.put(com.elverex.mobile.R.id.startDecor, 23);
        sViewsWithIds.put(com.elverex.mobile.R.id.startDecor2, 24);
        sViewsWithIds.put(com.elverex.mobile.R.id.startDecor3, 25);
        sViewsWithIds.put(com.elverex.mobile.R.id.startDecor4, 26);
        sViewsWithIds.put(com.elverex.mobile.R.id.active_crypto_balances, 27);
        sViewsWithIds.put(com.elverex.mobile.R.id.guideline_50, 28);
        sViewsWithIds.put(com.elverex.mobile.R.id.account_balance_label, 29);
        sViewsWithIds.put(com.elverex.mobile.R.id.account_balance, 30);
        sViewsWithIds.put(com.elverex.mobile.R.id.accrued_interest_label, 31);
        sViewsWithIds.put(com.elverex.mobile.R.id.accrued_interest, 32);
        sViewsWithIds.put(com.elverex.mobile.R.id.total_interest_paid_label, 33);
        sViewsWithIds.put(com.elverex.mobile.R.id.total_interest_paid, 34);
        sViewsWithIds.put(com.elverex.mobile.R.id.market_prices_title, 35);
    }
    // included shimmer rows
    public final app.databinding.MultiViewDataBinding mboundView2;
    /**
     * Slots 3 to 9 follow the same pattern as slot 2 and are assigned once in the constructor.
     */
    public final app.databinding.MultiViewDataBinding mboundView3;
    public final app.databinding.MultiViewDataBinding mboundView4;
    public final app.databinding.MultiViewDataBinding mboundView5;
    public final app.databinding.MultiViewDataBinding mboundView6;
    public final app.databinding.MultiViewDataBinding mboundView7;
    public final app.databinding.MultiViewDataBinding mboundView8;
    public final app.databinding.MultiViewDataBinding mboundView9;

    public DashboardFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns an Object array of 36 entries,
        // indexed by the slot numbers from the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own argument order, not slot order. For example,
        // the first argument is slot 30 and the last is slot 16, so reordering these casts would
        // assign views to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[28]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.Button) bindings[16]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // setContainedBinding links the row to this binding, so a change in the row triggers a
        // rebind through this parent rather than on its own.
        this.mboundView2 = (app.databinding.MultiViewDataBinding) bindings[2];
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        this.mboundView3 = (app.databinding.MultiViewDataBinding) bindings[3];
        if (this.mboundView3 != null) {
            setContainedBinding(this.mboundView3);
        }
        this.mboundView4 = (app.databinding.MultiViewDataBinding) bindings[4];
        if (this.mboundView4 != null) {
            setContainedBinding(this.mboundView4);
        }
        this.mboundView5 = (app.databinding.MultiViewDataBinding) bindings[5];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }
        this.mboundView6 = (app.databinding.MultiViewDataBinding) bindings[6];
        if (this.mboundView6 != null) {
            setContainedBinding(this.mboundView6);
        }
        this.mboundView7 = (app.databinding.MultiViewDataBinding) bindings[7];
        if (this.mboundView7 != null) {
            setContainedBinding(this.mboundView7);
        }
        this.mboundView8 = (app.databinding.MultiViewDataBinding) bindings[8];
        if (this.mboundView8 != null) {
            setContainedBinding(this.mboundView8);
        }
        this.mboundView9 = (app.databinding.MultiViewDataBinding) bindings[9];
        if (this.mboundView9 != null) {
            setContainedBinding(this.mboundView9);
        }
        // Tagging the root with this binding lets the library find the binding again from the
        // view; invalidateAll then schedules the first bind.
        root.setTag(com.elverex.mobile.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag. Setting it marks this layout dirty, and each row is
                // then invalidated as well.
                mDirtyFlags = 0x1L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The rows are checked in slot order and the first one with pending work ends the search.
        // The result is false only when this binding and all eight rows are clean.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each row gets the same owner, so the rows observe under the same lifecycle as the
        // parent.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared because nothing in this layout is bound. The real work is
            // flushing each row's pending bindings right now, in slot order 2 to 9.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

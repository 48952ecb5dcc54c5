/*
 * Binds a credit card dashboard layout that includes a shimmer layout (slot 1) and holds an
 * activate-card widget (slot 2) under a LinearLayout root. The binding has no expressions of its
 * own. Its work is to keep the included summaryView binding in step: executing, pending checks,
 * invalidation and the lifecycle owner are all passed through to it, so the child refreshes
 * whenever this binding does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.view.CreditCardDashboardWidget;

public class CreditCardDashboardBinding2 extends CreditCardDashboardBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;
    public long dirtyFlags = -1L;

    static {
        // The include table is sized to the 3 binding slots. setIncludes declares that the view at
        // slot 0 holds an include tagged with the given layout name, whose binding goes into slot
        // 1 and is built from the shimmer layout resource.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts = includes;
        includes.setIncludes(
            0,
            new String[]{
                "widget_dashboard_card_shimmer"
            },
            new int[]{
                1
            },
            new int[]{
                R.layout.widget_dashboard_card_shimmer
            }
        );
        viewIds = new SparseIntArray();
        // Slot 2 is a plain view found by id rather than by a binding tag.
        viewIds.put(R.id.activate_credit_card_card, 2);
    }

    public CreditCardDashboardBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    // Takes the views found by mapBindings, indexed by their binding position
    private CreditCardDashboardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CreditCardDashboardWidget) bindings[2], (CardBinding) bindings[1]);
        ViewDataBinding summaryView = this.summaryView;
        // setContainedBinding links the child binding to this one so its rebinds run through this
        // binding.
        if (summaryView != null) {
            setContainedBinding(summaryView);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        CreditCardDashboardBinding2 creditCardDashboardBinding2 = this;
        synchronized(creditCardDashboardBinding2) {
            // No expression reads the flags, so they are only cleared here.
            creditCardDashboardBinding2.dirtyFlags = 0L;
        }

        // Runs the included binding's pending work as part of this binding's pass.
        executeBindingsOn(creditCardDashboardBinding2.summaryView);
    }

    @Override
    public boolean hasPendingBindings() {
        CreditCardDashboardBinding2 creditCardDashboardBinding2 = this;
        synchronized(creditCardDashboardBinding2) {
            if (creditCardDashboardBinding2.dirtyFlags != 0L) {
                return true;
            }
        }

        // Bindings are pending if either this binding or the included one has work to do.
        if (creditCardDashboardBinding2.summaryView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        CreditCardDashboardBinding2 creditCardDashboardBinding2 = this;
        synchronized(creditCardDashboardBinding2) {
            // Bit 2 marks a full invalidation. The child is invalidated as well, so a full refresh
            // covers both layouts.
            creditCardDashboardBinding2.dirtyFlags = 2L;
        }

        creditCardDashboardBinding2.summaryView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        } else {
            CardBinding shimmerBinding = (CardBinding) object;
            if (fieldId != 0) {
                return false;
            } else {
                synchronized(this) {
                    // Bit 1 records that the included binding (slot 0) reported a change.
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so that any LiveData it observes is tied to
        // that lifecycle.
        this.summaryView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }
}

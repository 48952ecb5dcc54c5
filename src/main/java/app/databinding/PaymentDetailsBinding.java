/*
 * Concrete binding for a payment details layout with amount text, a RecyclerView, cancel and edit
 * controls and one included widget_separator. The public constructor maps seven slots, including
 * the include. The private constructor hands them to ListLayoutBinding and registers the include
 * as a child. Invalidation, pending checks, execution and the lifecycle owner are forwarded to
 * that child, and a whole-object change on it raises bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

public class PaymentDetailsBinding extends ListLayoutBinding
{
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        final ViewDataBinding.IncludedLayouts layouts = includes = new ViewDataBinding.IncludedLayouts(7);
        // The root (slot 0) directly includes one widget_separator, bound into slot 1 and cast to
        // HeaderBinding; the five ids take slots 2 to 6.
        layouts.setIncludes(0, new String[] { "widget_separator" }, new int[] { 1 }, new int[] { R.layout.widget_separator });
        (viewsWithIds = new SparseIntArray()).put(R.id.amount_label, 2);
        PaymentDetailsBinding.viewsWithIds.put(R.id.amount, 3);
        PaymentDetailsBinding.viewsWithIds.put(R.id.payment_details_list, 4);
        PaymentDetailsBinding.viewsWithIds.put(R.id.cancel_payment, 5);
        PaymentDetailsBinding.viewsWithIds.put(R.id.edit, 6);
    }
    
    public PaymentDetailsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // 7 must equal the highest slot plus one.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, PaymentDetailsBinding.includes, PaymentDetailsBinding.viewsWithIds));
    }

    private PaymentDetailsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // localFieldCount 1 reserves the field slot the separator is observed under, matching
        // localFieldId 0 in onFieldChange. The TextViews go in as amount, amount_label,
        // cancel_payment, so their slot numbers differ from the parameter order.
        super(dataBindingComponent, view, 1, (TextView)bindings[3], (TextView)bindings[2], (TextView)bindings[5], (Button)bindings[6], (RecyclerView)bindings[4], (HeaderBinding)bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // setContainedBinding routes the include's rebind requests through this binding; the null
        // check skips an include that mapBindings left empty.
        final ViewDataBinding footer = this.footer;
        if (footer != null) {
            setContainedBinding(footer);
        }
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the separator's pending bindings inside this pass.
        executeBindingsOn(this.footer);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the included separator has work.
        return this.footer.hasPendingBindings();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit, one above bit 1, which is used for separator changes.
            this.dirtyFlags = 2L;
        }
        // Invalidating the child too makes a full refresh cover the included layout.
        this.footer.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only a whole-object change (fieldId 0) on field slot 0 raises bit 1 and returns true. A
        // property-specific fieldId returns false and leaves the flags unchanged.
        if (localFieldId == 0) {
            final HeaderBinding headerBinding = (HeaderBinding)object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The separator gets the same owner, so its observers follow this screen's lifecycle.
        this.footer.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables exist, so every id is accepted and ignored.
        return true;
    }
}

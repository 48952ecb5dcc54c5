/*
 * Concrete binding for the deposit instructions screen. A scroll view holds a ConstraintLayout
 * with text, a copyable code behind a shimmer placeholder, a RecyclerView and four included
 * widget_separator layouts. The public constructor maps 21 slots, including the four includes, and
 * passes them to ShimmerListBinding2, then the private one registers each included binding as a
 * child. Invalidation, pending checks, execution and the lifecycle owner are all forwarded to the
 * four children. No variables are bound, so executeBindings only drives the children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DepositInstructionsBinding extends ShimmerListBinding2
{
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        // 21 slots: the two roots in 0 and 1, four includes in 2 to 5, and fifteen ids in 6 to 20.
        final ViewDataBinding.IncludedLayouts layouts = includes = new ViewDataBinding.IncludedLayouts(21);
        // The includes sit inside slot 1 (the ConstraintLayout) and fill slots 2 to 5, all from
        // widget_separator. mapBindings creates a binding object for each rather than a plain
        // view, which is why those slots are cast to HeaderBinding.
        layouts.setIncludes(1, new String[] { "widget_separator", "widget_separator", "widget_separator", "widget_separator" }, new int[] { 2, 3, 4, 5 }, new int[] { R.layout.widget_separator, R.layout.widget_separator, R.layout.widget_separator, R.layout.widget_separator });
        (viewsWithIds = new SparseIntArray()).put(R.id.usd_payment_tv, 6);
        DepositInstructionsBinding.viewsWithIds.put(R.id.gusd_circle, 7);
        DepositInstructionsBinding.viewsWithIds.put(R.id.gemini_default_tv, 8);
        DepositInstructionsBinding.viewsWithIds.put(R.id.wire_deposit_info_tv, 9);
        DepositInstructionsBinding.viewsWithIds.put(R.id.shimmer_token, 10);
        DepositInstructionsBinding.viewsWithIds.put(R.id.shimmer_code_tv, 11);
        DepositInstructionsBinding.viewsWithIds.put(R.id.code_tv, 12);
        DepositInstructionsBinding.viewsWithIds.put(R.id.copy_ib, 13);
        DepositInstructionsBinding.viewsWithIds.put(R.id.important_pin_tv, 14);
        DepositInstructionsBinding.viewsWithIds.put(R.id.helpful_information_tv, 15);
        DepositInstructionsBinding.viewsWithIds.put(R.id.wire_info_rv, 16);
        DepositInstructionsBinding.viewsWithIds.put(R.id.write_down_pin_tv, 17);
        DepositInstructionsBinding.viewsWithIds.put(R.id.helpful_tips_tv, 18);
        DepositInstructionsBinding.viewsWithIds.put(R.id.bullet_list_tv, 19);
        DepositInstructionsBinding.viewsWithIds.put(R.id.token_barrier, 20);
    }
    
    public DepositInstructionsBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // The count 21 must equal the highest slot plus one; mapBindings fills plain views and
        // include bindings in the same pass.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 21, DepositInstructionsBinding.includes, DepositInstructionsBinding.viewsWithIds));
    }

    private DepositInstructionsBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // localFieldCount 4 reserves one observed-field slot per included separator, matching
        // localFieldId 0 to 3 in onFieldChange. Slots are passed in the superclass's parameter
        // order, not slot order; for example, bullet_list_tv in slot 19 comes first.
        super(dataBindingComponent, view, 4, (TextView)bindings[19], (TextView)bindings[12], (ImageButton)bindings[13], (TextView)bindings[8], (ImageView)bindings[7], (TextView)bindings[15], (TextView)bindings[18], (TextView)bindings[14], (HeaderBinding)bindings[2], (HeaderBinding)bindings[3], (HeaderBinding)bindings[4], (HeaderBinding)bindings[5], (TextView)bindings[11], (ShimmerFrameLayout)bindings[10], (Barrier)bindings[20], (TextView)bindings[6], (TextView)bindings[9], (RecyclerView)bindings[16], (TextView)bindings[17]);
        // -1 is immediately replaced by invalidateAll below.
        this.dirtyFlags = -1L;
        ((NestedScrollView)bindings[0]).setTag((Object)null);
        ((ConstraintLayout)bindings[1]).setTag((Object)null);
        // setContainedBinding makes each include route its rebind requests through this binding.
        // The null checks skip any include that mapBindings left empty.
        final ViewDataBinding shimmerHeader = this.shimmerHeader;
        if (shimmerHeader != null) {
            setContainedBinding(shimmerHeader);
        }
        final ViewDataBinding shimmerRow1 = this.shimmerRow1;
        if (shimmerRow1 != null) {
            setContainedBinding(shimmerRow1);
        }
        final ViewDataBinding shimmerRow2 = this.shimmerRow2;
        if (shimmerRow2 != null) {
            setContainedBinding(shimmerRow2);
        }
        final ViewDataBinding shimmerRow3 = this.shimmerRow3;
        if (shimmerRow3 != null) {
            setContainedBinding(shimmerRow3);
        }
        // Lets DataBindingUtil.getBinding(view) return this binding for the root view.
        view.setTag(R.id.dataBinding, (Object)this);
        // Sets the flags to 16 and also invalidates all four children before scheduling a rebind.
        this.invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags first, so an invalidation that arrives while the children run stays
            // recorded for the next pass.
            this.dirtyFlags = 0L;
        }
        // Runs each included binding's pending work now, in this pass, rather than leaving it to
        // their own schedule.
        executeBindingsOn(this.shimmerHeader);
        executeBindingsOn(this.shimmerRow1);
        executeBindingsOn(this.shimmerRow2);
        executeBindingsOn(this.shimmerRow3);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if this binding or any child is pending. The children are queried outside the
        // lock.
        if (this.shimmerHeader.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerRow1.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerRow2.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerRow3.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 (bit 4) sits above the four separator bits 1, 2, 4 and 8, so a full invalidation
            // never collides with a single separator change.
            this.dirtyFlags = 16L;
        }
        // The children are invalidated too, so one call refreshes the whole tree.
        this.shimmerHeader.invalidateAll();
        this.shimmerRow1.invalidateAll();
        this.shimmerRow2.invalidateAll();
        this.shimmerRow3.invalidateAll();
        this.requestRebind();
    }
    
    // Each included separator sets its own dirty bit.
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only fieldId 0, the data binding library's whole-object change id, marks a bit; any
        // other property id returns false. For example, localFieldId 2 with fieldId 0 sets 0x4 and
        // returns true.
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
        if (localFieldId == 1) {
            final HeaderBinding headerBinding = (HeaderBinding)object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (localFieldId == 2) {
            final HeaderBinding headerBinding = (HeaderBinding)object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        // Any id beyond 3 lies outside the four reserved field slots and is ignored.
        if (localFieldId != 3) {
            return false;
        }
        final HeaderBinding headerBinding = (HeaderBinding)object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
            return true;
        }
    }
    
    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so its observers follow the same lifecycle as this
        // binding.
        this.shimmerHeader.setLifecycleOwner(lifecycleOwner);
        this.shimmerRow1.setLifecycleOwner(lifecycleOwner);
        this.shimmerRow2.setLifecycleOwner(lifecycleOwner);
        this.shimmerRow3.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // This layout has no variables; every id is reported as set and nothing is stored.
        return true;
    }
}

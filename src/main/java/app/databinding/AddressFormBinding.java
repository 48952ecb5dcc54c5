/*
 * Binds an address entry form to three Boolean variables (editable, busy and submitting) by
 * toggling the visibility of four views. Each setter stores its value, raises one bit in
 * dirtyFlags under the object lock and requests a rebind. executeBindings later reads and clears
 * the flags in one locked step and updates only the views whose bit is set. invalidateAll raises a
 * separate bit that every view check also tests, so a full refresh touches all four views. The
 * views are located once at construction through the viewIds table and handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.util.ViewExtensionsKt;

public class AddressFormBinding extends FormInputBinding  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slots 5 to 20 come
     * from this table; slots 0 to 4 are not in it.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollView, 5);
        viewIds.put(com.elverex.mobile.R.id.street_address_container_view, 6);
        viewIds.put(com.elverex.mobile.R.id.title_tv, 7);
        viewIds.put(com.elverex.mobile.R.id.whats_your_address_tv, 8);
        viewIds.put(com.elverex.mobile.R.id.address_content_root, 9);
        viewIds.put(com.elverex.mobile.R.id.street_address_til, 10);
        viewIds.put(com.elverex.mobile.R.id.street_address_et, 11);
        viewIds.put(com.elverex.mobile.R.id.street_address_secondary_til, 12);
        viewIds.put(com.elverex.mobile.R.id.street_address_secondary_et, 13);
        viewIds.put(com.elverex.mobile.R.id.city_til, 14);
        viewIds.put(com.elverex.mobile.R.id.city_et, 15);
        viewIds.put(com.elverex.mobile.R.id.state_dropdown_il, 16);
        viewIds.put(com.elverex.mobile.R.id.state_code_tv, 17);
        viewIds.put(com.elverex.mobile.R.id.zip_code_et, 18);
        viewIds.put(com.elverex.mobile.R.id.terms_container, 19);
        viewIds.put(com.elverex.mobile.R.id.continue_btn, 20);
    }

    /**
     * Starts as -1, with every bit set, so it already reads as pending. The constructor's
     * invalidateAll call then narrows it to the full-refresh bit 0x8.
     */
    public long dirtyFlags = -1;

    public AddressFormBinding(final DataBindingComponent bindingComponent, final View root) {
        // Asks for an array of 21 slots, indices 0 to 20, which covers the highest slot in
        // viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIds));
    }

    private AddressFormBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Passes the mapped views in the order the superclass constructor declares them. Each cast
        // must match the view found in that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[9], (TextView) bindings[1], (TextInputEditText) bindings[15], (TextInputLayout) bindings[14], (ConstraintLayout) bindings[2], (ProgressButton) bindings[20], (RecyclerView) bindings[4], (ScrollView) bindings[5], (AutoCompleteTextView) bindings[17], (TextInputLayout) bindings[16], (ConstraintLayout) bindings[6], (TextInputEditText) bindings[11], (TextInputEditText) bindings[13], (TextInputLayout) bindings[12], (TextInputLayout) bindings[10], (LinearLayout) bindings[19], (TextView) bindings[7], (TextView) bindings[8], (TextInputEditText) bindings[18], (TextInputLayout) bindings[3]);
        this.titleTv.setTag(null);
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.listView.setTag(null);
        this.phoneLayout.setTag(null);
        // Stores this binding on the root view under the dataBinding key, so the library can
        // return the existing binding for this view later.
        root.setTag(com.elverex.mobile.R.id.dataBinding, this);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, because the 0x8 bit alone already makes every branch in
            // executeBindings run, so earlier single bits add nothing.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit, means executeBindings still has
            // work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. The cast unboxes
        // the Boolean, so a null value throws NullPointerException.
        if (89 == variableId) {
            setEditable((Boolean) variable);
        }
        else if (87 == variableId) {
            setBusy((Boolean) variable);
        }
        else if (88 == variableId) {
            setSubmitting((Boolean) variable);
        }
        else {
            // Unknown ids change nothing and return false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId)  {
        // No observable fields are registered (the superclass receives a local field count of 0),
        // so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock in one step. A setter that runs after this
        // block sets its bit again and triggers another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the current values once, so every view in this pass sees the same snapshot.
        boolean editable = this.editable;
        boolean busy = this.busy;
        boolean submitting = this.submitting;
        boolean booleanBoxBusy = false;
        // 0xa is busy (0x2) or full refresh (0x8). Example: after setBusy(true) alone the flags
        // are 0x2, so titleTv is shown and rootLayout hidden, while the other two views are left
        // as they are.
        if ((dirtyFlags & 0xaL) != 0) {
            // read !busy
            booleanBoxBusy = !busy;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewExtensionsKt.setVisibleIf(this.titleTv, busy);
            ViewExtensionsKt.setVisibleIf(this.rootLayout, booleanBoxBusy);
        }
        // 0xc is submitting (0x4) or full refresh; the 0x9 check below is editable (0x1) or full
        // refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewExtensionsKt.setVisibleIf(this.listView, submitting);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            ViewExtensionsKt.setVisibleIf(this.phoneLayout, editable);
        }
    }

    @Override
    public void setEditable(boolean Editable) {
        // The value is stored before the flag is raised under the lock, so a pass that sees the
        // flag also sees the new value.
        this.editable = Editable;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 89, then schedules executeBindings.
        notifyPropertyChanged(89);
        requestRebind();
    }

    @Override
    public void setBusy(boolean Busy) {
        this.busy = Busy;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        requestRebind();
    }

    @Override
    public void setSubmitting(boolean Submitting) {
        this.submitting = Submitting;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): editable
        flag 1 (0x2L): busy
        flag 2 (0x4L): submitting
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}

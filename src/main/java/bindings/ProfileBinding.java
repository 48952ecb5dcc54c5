/*
 * Binds six profile rows to two view models with dirty bits: bits 0-5 mark a changed row LiveData,
 * bit 6 a new customer view model and bit 7 a new profile view model. Setters and LiveData changes
 * set bits and request a rebind; executeBindings clears the flags, rereads every row from the
 * current view models, re-registers each LiveData under its row index and pushes the text into the
 * row bindings. The rows are included bindings, so invalidation, the pending check and the
 * lifecycle owner are passed on to each of them.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elverex.mobile.R;
import com.elverex.rogue.common.data.viewbinding.CustomerViewModel;
import com.elverex.rogue.settings.view.profile.ProfileViewModel;

import app.databinding.BaseCopyableBinding;

/**
 * The binding of fragment_profile (ProfileFragment), as the data-binding compiler makes it: the back
 * button and one label/value row (widget_profile) per profile field, each row bound to a LiveData of
 * the customer or profile view model. Slots: 0 root, 1 rows column, 2 back button, 3-8 rows.
 */
public class ProfileBinding extends app.databinding.ProfileBinding {
    /**
     * IncludedLayouts(9) sizes the bindings array; all six includes sit inside the LinearLayout at
     * slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no views outside the includes are looked up by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
                new String[] {"widget_profile", "widget_profile", "widget_profile", "widget_profile", "widget_profile", "widget_profile"},
                new int[] {3, 4, 5, 6, 7, 8},
                new int[] {R.layout.widget_profile, R.layout.widget_profile, R.layout.widget_profile,
                        R.layout.widget_profile, R.layout.widget_profile, R.layout.widget_profile});
    }

    public final BaseCopyableBinding nameRow;
    public final BaseCopyableBinding phoneRow;
    public final BaseCopyableBinding dobRow;
    public final BaseCopyableBinding addressRow;
    public final BaseCopyableBinding referralCodeRow;
    public final BaseCopyableBinding signUpCodeRow;

    /**
     * Starts as all ones (-1L) so the first bind covers everything; executeBindings clears it to 0
     * and later changes set single bits.
     */
    private long dirtyFlags = -1L;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 9-element array by slot, which the
        // private constructor then casts to its types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed to super is the number of local LiveData fields, matching the indices 0-5 that
     * bindRow registers and onFieldChange accepts.
     */
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed LiveData fields: name, phone, date of birth, address, referral and sign-up code.
        super(bindingComponent, root, 6, (ImageButton) bindings[2], (LinearLayout) bindings[1], (BaseCopyableBinding) bindings[3]);
        this.nameRow = (BaseCopyableBinding) bindings[3];
        this.phoneRow = (BaseCopyableBinding) bindings[4];
        this.dobRow = (BaseCopyableBinding) bindings[5];
        this.addressRow = (BaseCopyableBinding) bindings[6];
        this.referralCodeRow = (BaseCopyableBinding) bindings[7];
        this.signUpCodeRow = (BaseCopyableBinding) bindings[8];
        // Registered as contained bindings, so a row asking to rebind defers to this binding's
        // rebind.
        for (BaseCopyableBinding row : rows()) {
            setContainedBinding(row);
        }
        // The tag lets DataBindingUtil find this binding again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind and marks every row dirty as well.
        invalidateAll();
    }

    /**
     * A new array on each call, in the same order as the field indices 0-5 used by
     * executeBindings.
     */
    private BaseCopyableBinding[] rows() {
        return new BaseCopyableBinding[] {nameRow, phoneRow, dobRow, addressRow, referralCodeRow, signUpCodeRow};
    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags takes the same lock as the setters, onFieldChange and
        // executeBindings.
        synchronized (this) {
            dirtyFlags = -1L;
        }
        for (BaseCopyableBinding row : rows()) {
            row.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        for (BaseCopyableBinding row : rows()) {
            if (row.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked: the variable's runtime type picks the setter, and any other
        // type returns false to say it was not used.
        if (variable instanceof CustomerViewModel) {
            setCustomerViewModel((CustomerViewModel) variable);
            return true;
        }
        if (variable instanceof ProfileViewModel) {
            setProfileViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCustomerViewModel(@Nullable CustomerViewModel customerViewModel) {
        this.customerViewModel = customerViewModel;
        synchronized (this) {
            // 0x40 is 1L << 6, the first bit above the six row fields.
            dirtyFlags |= 0x40L;
        }
        requestRebind();
    }

    @Override
    public void setProfileViewModel(@Nullable ProfileViewModel profileViewModel) {
        this.profileViewModel = profileViewModel;
        synchronized (this) {
            // 0x80 is 1L << 7; executeBindings does not look at which bit was set and rebinds
            // every row.
            dirtyFlags |= 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Rows get the same owner, so their own LiveData observations follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        for (BaseCopyableBinding row : rows()) {
            row.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of an observed LiveData (fieldId 0 = its value) marks that field dirty.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 6) {
            synchronized (this) {
                // Each field sets its own bit, e.g. the address LiveData, field 3, sets 1L << 3 =
                // 8; returning true makes the base class schedule a rebind, while other ids return
                // false and are ignored.
                dirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the values are read, so a change arriving during the bind sets a bit
            // again and causes another bind instead of being lost.
            dirtyFlags = 0;
        }
        // Read once into locals, so every row in this pass uses the same pair of view models.
        CustomerViewModel customer = this.customerViewModel;
        ProfileViewModel profile = this.profileViewModel;
        // A missing view model gives a null source, which unregisters that field and leaves the
        // row's subtitle empty.
        bindRow(0, nameRow, R.string.profile_name, customer == null ? null : customer.getCustomerName(), false);
        bindRow(1, phoneRow, R.string.profile_phone, customer == null ? null : customer.getCustomerPhone(), false);
        bindRow(2, dobRow, R.string.profile_dob, customer == null ? null : customer.getCustomerDob(), false);
        bindRow(3, addressRow, R.string.profile_address, customer == null ? null : customer.getCustomerAddress(), false);
        bindRow(4, referralCodeRow, R.string.profile_referral_code, customer == null ? null : customer.getCustomerReferralCode(), true);
        bindRow(5, signUpCodeRow, R.string.profile_sign_up_code, profile == null ? null : profile.getSignUpCode(), true);
        // Runs each row's pending bindings now, so the texts set above take effect in this same
        // pass.
        for (BaseCopyableBinding row : rows()) {
            executeBindingsOn(row);
        }
    }

    private void bindRow(int field, BaseCopyableBinding row, int label, @Nullable LiveData<?> source, boolean copyable) {
        // Registering under the field index routes later changes of this LiveData to that bit in
        // onFieldChange; a different LiveData replaces the old registration.
        updateLiveDataRegistration(field, source);
        Object value = source == null ? null : source.getValue();
        row.setTitle(getRoot().getContext().getString(label));
        // A null value, from a missing source or an unset LiveData, shows as an empty string;
        // anything else uses toString.
        row.setSubtitle(value == null ? "" : value.toString());
        row.setCopyable(copyable);
    }
}

/*
 * Binds an autopay form: four included layouts (three of which receive a title), labels, an icon
 * and an authorize button whose enabled state follows the view model's canSubmit LiveData. Each
 * setter stores its value, sets a dirty bit, notifies its property id and requests a rebind.
 * executeBindings then takes and clears the bits under the lock, registers the LiveData, pushes
 * titles into three included bindings, enables or disables the button, and finally runs each
 * included binding's own pending work. invalidateAll, setLifecycleOwner and hasPendingBindings
 * also pass through to all four included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.payments.presentation.MakeAnAutopayViewModel;

public class MakeAutopayBinding extends AutopayBinding {
    /** The variables as this binding stores them (setAmount -> payFrom, setDate -> payAmount, setName -> payOn). */
    public String payAmount;
    public String payFrom;
    public String payOn;
    /**
     * Source of canSubmit; while it is null the LiveData counts as absent, which unboxes to false
     * and leaves the button disabled.
     */
    public MakeAnAutopayViewModel viewModel;
    public static final ViewDataBinding.IncludedLayouts SHIMMER_INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Twelve slots in all; the includes sit inside slot 0, the root ConstraintLayout, and fill
        // slots 2 to 5, with slot 4 using the shimmer variant of the dropdown layout.
        SHIMMER_INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        MakeAutopayBinding.SHIMMER_INCLUDES.setIncludes(0,
                new String[]{"widget_dropdown_with_image", "widget_dropdown_with_image",
                        "widget_dropdown_with_image_shimmer", "widget_dropdown_with_image"},
                new int[]{2, 3, 4, 5}, new int[]{R.layout.widget_dropdown_with_image,
                        R.layout.widget_dropdown_with_image,
                        R.layout.widget_dropdown_with_image_shimmer, R.layout.widget_dropdown_with_image});
        // Plain views found by id fill slots 6 to 11; slot 1, the button, is not in this table.
        VIEW_IDS = new SparseIntArray();
        MakeAutopayBinding.VIEW_IDS.put(R.id.text_background, 6);
        MakeAutopayBinding.VIEW_IDS.put(R.id.ic_autopay_iv, 7);
        MakeAutopayBinding.VIEW_IDS.put(R.id.autopayment_title_tv, 8);
        MakeAutopayBinding.VIEW_IDS.put(R.id.amount_label, 9);
        MakeAutopayBinding.VIEW_IDS.put(R.id.from_label, 10);
        MakeAutopayBinding.VIEW_IDS.put(R.id.pay_on_label, 11);
    }

    /**
     * Bits 0x1, 0x4, 0x8 and 0x10 follow the included bindings (local fields 0, 2, 3, 4), 0x2 the
     * canSubmit LiveData (local field 1), 0x20 setDate, 0x40 setAmount, 0x80 the view model, 0x100
     * setName and 0x200 a full invalidation.
     */
    public long dirtyFlags;

    public MakeAutopayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 12, MakeAutopayBinding.SHIMMER_INCLUDES,
                        MakeAutopayBinding.VIEW_IDS));
    }

    // Takes the views and included bindings of the layout, mapped once.
    private MakeAutopayBinding(DataBindingComponent bindingComponent, View root, Object[] _args) {
        // A local field count of 5 gives observer slots 0 to 4, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5,
                (TextView) _args[9],
                (IconTextDataBinding) _args[2],
                (TextView) _args[8],
                (DividerBinding) _args[4],
                (TextView) _args[10],
                (IconTextDataBinding) _args[3],
                (ImageView) _args[7],
                (TextView) _args[11],
                (IconTextDataBinding) _args[5],
                (Button) _args[1],
                (View) _args[6]);
        this.dirtyFlags = -1L;
        // Registers each included binding as contained, so its rebind requests are routed through
        // this binding.
        if (this.bankNameView != null) {
            setContainedBinding(this.bankNameView);
        }
        if (this.dateView != null) {
            setContainedBinding(this.dateView);
        }
        if (this.nameView != null) {
            setContainedBinding(this.nameView);
        }
        ((ConstraintLayout) _args[0]).setTag(null);
        if (this.lastFourView != null) {
            setContainedBinding(this.lastFourView);
        }
        // Clears the lookup tag on the authorize button after mapping.
        this.authorizeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String payAmount = this.payAmount;
        final String payFrom = this.payFrom;
        final MakeAnAutopayViewModel viewModel = this.viewModel;
        final String payOn = this.payOn;
        boolean canSubmitGetValue = false;
        // Each mask pairs one variable bit with 0x200, so invalidateAll refreshes everything:
        // 0x282 is the view model and LiveData bits, 0x220 the date, 0x240 the amount and 0x300
        // the name. For example, after only setName the flags are 0x100, so only mask 0x300
        // matches and only lastFourView gets a new title.
        final long dirtyFlagsX = dirtyFlags & 0x282L;
        final long dirtyFlagsX2 = dirtyFlags & 0x220L;
        final long dirtyFlagsX3 = dirtyFlags & 0x240L;
        final long dirtyFlagsX4 = dirtyFlags & 0x300L;
        if (dirtyFlagsX != 0L) {
            LiveData<Boolean> canSubmit = null;
            if (viewModel != null) {
                canSubmit = viewModel.canSubmit;
            }
            // Observes the current LiveData in slot 1, or drops the observation when it is null,
            // so each later value arrives through onFieldChange case 1 as bit 0x2.
            this.updateLiveDataRegistration(1, canSubmit);
            final Boolean canSubmitGet = (canSubmit != null) ? canSubmit.getValue() : null;
            // A null LiveData, a null value or false all become false here, which disables the
            // button.
            canSubmitGetValue = ViewDataBinding.safeUnbox(canSubmitGet);
        }
        if (dirtyFlagsX3 != 0L) {
            // setAmount stores into payFrom with bit 0x40, and mask 0x240 routes that value to
            // bankNameView; the date and name pairs below follow the same pattern.
            this.bankNameView.setTitle(payFrom);
        }
        if (dirtyFlagsX2 != 0L) {
            this.nameView.setTitle(payAmount);
        }
        if (dirtyFlagsX4 != 0L) {
            this.lastFourView.setTitle(payOn);
        }
        if (dirtyFlagsX != 0L) {
            this.authorizeButton.setEnabled(canSubmitGetValue);
        }
        // The included bindings run after this binding's updates, so the titles set above are
        // applied in the same pass.
        executeBindingsOn(this.bankNameView);
        executeBindingsOn(this.nameView);
        executeBindingsOn(this.dateView);
        executeBindingsOn(this.lastFourView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked under the lock; the included bindings are asked
            // only when it has no pending bits.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.bankNameView.hasPendingBindings()) {
            return true;
        }
        if (this.nameView.hasPendingBindings()) {
            return true;
        }
        if (this.dateView.hasPendingBindings()) {
            return true;
        }
        if (this.lastFourView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the bit that every mask in executeBindings includes.
            this.dirtyFlags = 512L;
        }
        this.bankNameView.invalidateAll();
        this.nameView.invalidateAll();
        this.dateView.invalidateAll();
        this.lastFourView.invalidateAll();
        // The included bindings are invalidated first, so their pending work runs inside the pass
        // this request schedules.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        this.bankNameView.setLifecycleOwner(lifecycleOwner);
        this.nameView.setLifecycleOwner(lifecycleOwner);
        this.dateView.setLifecycleOwner(lifecycleOwner);
        this.lastFourView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 41, 4, 56 and 61 select date, amount, view model and name; any other id returns
        // false.
        if (41 == variableId) {
            this.setDate((String) variable);
        } else if (4 == variableId) {
            this.setAmount((String) variable);
        } else if (56 == variableId) {
            this.setViewModel((MakeAnAutopayViewModel) variable);
        } else if (61 == variableId) {
            this.setName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAmount(String amount) {
        this.payFrom = amount;
        synchronized (this) {
            // Bit 0x40 is what executeBindings tests to push this value into bankNameView.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(4);
        this.requestRebind();
    }

    @Override
    public void setDate(String date) {
        this.payAmount = date;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override
    public void setViewModel(MakeAnAutopayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x80 makes the next pass read canSubmit again from the new model and re-register
            // slot 1.
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(56);
        this.requestRebind();
    }

    @Override
    public void setName(String name) {
        this.payOn = name;
        synchronized (this) {
            // Bit 0x100 routes payOn into lastFourView on the next pass.
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(61);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks anything dirty; other property ids
        // return false.
        switch (localFieldId) {
            case 0: {
                final IconTextDataBinding changedBinding = (IconTextDataBinding) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Marks this binding as pending until the next executeBindings; the
                        // included binding's own update runs through executeBindingsOn.
                        this.dirtyFlags |= 0x1L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 1: {
                final LiveData<?> canSubmit = (LiveData<?>) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        // Bit 0x2 falls inside mask 0x282, so a new canSubmit value enables or
                        // disables the button on the next pass.
                        this.dirtyFlags |= 0x2L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 2: {
                final IconTextDataBinding changedBinding = (IconTextDataBinding) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 3: {
                final DividerBinding changedBinding = (DividerBinding) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 4: {
                final IconTextDataBinding changedBinding = (IconTextDataBinding) object;
                boolean changed = false;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x10L;
                        changed = true;
                    }
                }
                return changed;
            }
            default:
                return false;
        }
    }
}

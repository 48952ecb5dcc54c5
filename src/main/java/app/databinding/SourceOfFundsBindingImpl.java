/*
 * Binds the source of funds question screen through the RadioOptionsBinding base and holds no
 * variables. mapBindings fills thirteen slots: the ConstraintLayout root in slot 0, two text
 * views, the ScrollView, the RadioGroup, seven MaterialRadioButton answers and the continue
 * ProgressButton. The dirty flag only marks a pending pass: invalidateAll sets it and schedules a
 * pass, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;

public class SourceOfFundsBindingImpl extends RadioOptionsBinding {

    public static final android.util.SparseIntArray viewIndexes;
    static {
        // Slots 5 to 11 are the seven answer radio buttons, slot 4 their group, and slot 12 the
        // continue button.
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.set_up_profile_tv, 1);
        viewIndexes.put(R.id.source_of_funds_tv, 2);
        viewIndexes.put(R.id.main_sv, 3);
        viewIndexes.put(R.id.source_of_funds_rg, 4);
        viewIndexes.put(R.id.ownership_of_business, 5);
        viewIndexes.put(R.id.employment, 6);
        viewIndexes.put(R.id.inheritance, 7);
        viewIndexes.put(R.id.investments, 8);
        viewIndexes.put(R.id.early_adopter, 9);
        viewIndexes.put(R.id.sale_of_property, 10);
        viewIndexes.put(R.id.other, 11);
        viewIndexes.put(R.id.continue_btn, 12);
    }

    public SourceOfFundsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root plus the twelve ids in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIndexes));
    }
    private SourceOfFundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RadioOptionsBinding's parameter order, not slot order: continue (12),
        // early adopter (9), employment (6), inheritance (7), investments (8), scroll (3), other
        // (11), business ownership (5), sale of property (10), two headers (1, 2), group (4). Each
        // cast must stay paired with its id.
        super(bindingComponent, root, 0
            , (com.elverex.rogue.common.view.ProgressButton) bindings[12]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[9]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[6]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[7]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[8]
            , (android.widget.ScrollView) bindings[3]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[11]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[5]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x1 before any pass runs.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

/*
 * Binds the risk rating question screen through the RadioGroupBinding2 base and holds no
 * variables. mapBindings fills six slots: the LinearLayout root in slot 0, then the title,
 * question, FAQ text, the answers RadioGroup and the continue ProgressButton in slots 1 to 5. The
 * dirty flag only marks a pending pass: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;

public class RiskRatingBindingImpl extends RadioGroupBinding2 {

    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.risk_rating_title, 1);
        viewIndexes.put(R.id.risk_rating_question, 2);
        viewIndexes.put(R.id.risk_rating_faq, 3);
        viewIndexes.put(R.id.risk_rating_answers, 4);
        viewIndexes.put(R.id.continue_btn, 5);
    }

    public RiskRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIndexes));
    }
    private RiskRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run from slot 5 down to slot 1 to match RadioGroupBinding2's parameter order;
        // each cast must stay paired with its slot in viewIndexes.
        super(bindingComponent, root, 0
            , (com.elverex.rogue.common.view.ProgressButton) bindings[5]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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

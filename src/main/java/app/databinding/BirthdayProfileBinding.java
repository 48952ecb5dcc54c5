/*
 * Binds the birthday step of the profile form: a text field inside its layout, a continue button
 * and two headings. The shared id table decides which slot each view lands in, and the private
 * constructor passes the views on to the parent binding. Like the other expression-free bindings,
 * it only tracks one dirty bit, which invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class BirthdayProfileBinding extends PasswordFormBinding {

    /**
     * Five ids take slots 1 to 5 and the root takes slot 0, which is why the public constructor
     * asks mapBindings for 6 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.set_up_profile_tv, 1);
        sViewsWithIds.put(R.id.title_location_tv, 2);
        sViewsWithIds.put(R.id.birthday_til, 3);
        sViewsWithIds.put(R.id.birthday_et, 4);
        sViewsWithIds.put(R.id.continue_btn, 5);
    }

    public BirthdayProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BirthdayProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is edit text (slot 4), its input layout (slot 3), the progress button
        // (slot 5), then the two headings (slots 1 and 2). Keep this in step with the table when
        // the layout changes.
        super(bindingComponent, root, 0, (TextInputEditText) bindings[4], (TextInputLayout) bindings[3],
                (ProgressButton) bindings[5], (TextView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and asks for a rebind. The later executeBindings pass only
        // clears the flag, since no expressions are bound.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to any view here, so clearing the flag is the whole pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value, so callers always see true.
        return true;
    }
}

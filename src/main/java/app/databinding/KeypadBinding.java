/*
 * Concrete binding for a twelve-key keypad table. It holds ten digit keys as text views and
 * backspace and done keys as image views, all found through the id map and handed to TableBinding
 * along with the root TableLayout. No variables are bound, so the binding only runs the dirty-flag
 * cycle and executeBindings just clears the mask.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverex.mobile.R;

public class KeypadBinding extends TableBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 12 in key order, with backspace at 10, zero at 11 and done at 12.
        // Together with the root at slot 0, the array needs 13 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.t9_key_1, 1);
        sViewsWithIds.put(R.id.t9_key_2, 2);
        sViewsWithIds.put(R.id.t9_key_3, 3);
        sViewsWithIds.put(R.id.t9_key_4, 4);
        sViewsWithIds.put(R.id.t9_key_5, 5);
        sViewsWithIds.put(R.id.t9_key_6, 6);
        sViewsWithIds.put(R.id.t9_key_7, 7);
        sViewsWithIds.put(R.id.t9_key_8, 8);
        sViewsWithIds.put(R.id.t9_key_9, 9);
        sViewsWithIds.put(R.id.t9_key_backspace, 10);
        sViewsWithIds.put(R.id.t9_key_0, 11);
        sViewsWithIds.put(R.id.t9_key_done, 12);
    }

    public KeypadBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private KeypadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from slot order. The zero key (11) comes right after the
        // table, then keys 1 to 9, then backspace (10) and done (12).
        super(bindingComponent, root, 0
            , (android.widget.TableLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            );
        // The root TableLayout from slot 0 is reached through the base's tableLayout field.
        this.tableLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id; nothing is stored and no flag is raised.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

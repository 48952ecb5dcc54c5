/*
 * Binds a layout made of a root ConstraintLayout and one bar chart view, and pushes no values into
 * either view. The public constructor gathers the views into a two-slot array and the private one
 * passes slot 1 to the superclass. After that only a dirty-flag word is kept: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui2.InterestAccountData;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.BarChartLayout;

@SuppressWarnings("unchecked")
public class BarChartBinding2 extends BarChartBinding {

    /**
     * Starts with every bit set, so the binding reads as pending until invalidateAll in the
     * constructor replaces the value with 0x2.
     */
    public long dirtyFlags = -1L;

    public BarChartBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private BarChartBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (BarChartLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding as a tag on the root lets the data binding library find this object
        // again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.bar_chart, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 25 makes setVariable return true after the cast, so a value of any other type throws
        // ClassCastException; the model is never stored.
        if (25 == variableId) {
            // accepted, but not bound in this layout
            InterestAccountData model = (InterestAccountData) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}

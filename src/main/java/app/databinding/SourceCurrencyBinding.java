/*
 * Concrete binding for a source currency row. It finds four views by id, passes them to
 * PlaceholderBinding and binds no variables or expressions. Its dirty flag is set by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which does nothing
 * else.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;

public class SourceCurrencyBinding extends PlaceholderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These fill slots 1 to 4 of the five-element array that mapBindings fills, with slot 0 as
        // the root; the id for slot 4 comes from a library's resource class, not the app's.
        sViewsWithIds.put(R.id.startDecor, 1);
        sViewsWithIds.put(R.id.source_currency_layout, 2);
        sViewsWithIds.put(R.id.currency_title, 3);
        sViewsWithIds.put(com.appboy.R.id.title, 4);
    }

    public long mDirtyFlags = -1L;

    public SourceCurrencyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // The mapped views have to be handed to the superclass constructor
    private SourceCurrencyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots in the order 3, 2, 1, 4, so currency_title comes first
        // and startDecor third.
        super(bindingComponent, root, 0, (View) bindings[3], (LinearLayout) bindings[2], (ImageView) bindings[1],
                (View) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Construction ends with the flag set, so a rebind is requested even though
        // executeBindings has nothing to apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Holds a single info-message text view and binds nothing into it. The constructor maps two slots,
 * and invalidateAll marks bit 0x2. executeBindings only clears the bits, so hasPendingBindings
 * turns false after one pass. setVariable accepts the click-listener id so that callers passing it
 * get true.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

@SuppressWarnings("unchecked")
public class InfoMessageBinding extends SingleTextBinding {

    /**
     * Gives info_message its slot 1; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    public InfoMessageBinding(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root)
    {
        // Two slots: the root layout and the message view passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private InfoMessageBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] bindings)
    {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // No setter sets any other bit, so 0x2 is the only pending state this binding ever
            // has.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns true only for id 19; any other id returns false.
        boolean variableSet = true;
        if (19 == variableId) {
            // The listener is accepted but not bound by this layout.
            android.view.View.OnClickListener listener = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            final int LOCAL_FIELD_ID, @Nullable final Object obj, final int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flags is the whole pass.
            this.dirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_message, 1);
    }
}

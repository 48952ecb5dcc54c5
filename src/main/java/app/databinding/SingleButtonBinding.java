/*
 * Binds the click handling of a single Button to a listener variable. setClickListener stores the
 * listener and sets bit 0x1, and invalidateAll sets 0x2. When either bit is set, executeBindings
 * attaches the stored listener to the button through a debounced setter.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.util.ViewExtensionsKt;

import com.elverex.mobile.R;

@SuppressWarnings("unchecked")
public class SingleButtonBinding extends ButtonBinding {

    public long dirtyFlags = -1L;

    public SingleButtonBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // With a null id map, both slots come from views tagged in the layout: the root at 0 and
        // the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SingleButtonBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (Button) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        // Id 19 is the id setClickListener reports through notifyPropertyChanged; any other id
        // returns false.
        if (19 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // The button is not touched here; the new listener reaches it only when executeBindings
        // runs.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        View.OnClickListener clickListener = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        clickListener = mClickListener;
        // 0x3 covers both bits, so the listener is attached again after a full invalidation even
        // if it never changed.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.actionButton, clickListener);
        }
    }
}

/*
 * Binds a ButtonState's three string resource ids to the title, subtitle and hint text views of an
 * accept-button layout whose ProgressButton is found by id. A new state, set through setVariable
 * or setButtonState, is stored, marks dirty bit 0x1, notifies observers and schedules a rebind.
 * executeBindings later takes and clears the bits under the lock and pushes the ids to the views.
 * Bit 0x2 is the full-invalidation bit, and either bit redraws all three texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class AcceptButtonBinding extends ProgressButtonBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ProgressButton fills slot 4 of the five-slot array built below. Slots 1 to 3 are not
        // listed here, so mapBindings finds those views through their own tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.btn_accept, 4);
    }

    public AcceptButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AcceptButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elverex.rogue.common.view.ProgressButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.hintView.setTag(null);
        // Tagging the root with this object lets DataBindingUtil.getBinding on the root return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not ORed, so after construction only 0x2 remains, and the
                // 0x3 mask in executeBindings still matches it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (113 == variableId) {
            setButtonState((updateterms.ButtonState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonState(updateterms.ButtonState ButtonState) {
        this.mButtonState = ButtonState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one lock, so a setter that runs after this point sets
            // a fresh bit and is picked up by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        updateterms.ButtonState buttonState = mButtonState;
        int buttonStateHintRes = 0;
        int buttonStateTitleRes = 0;
        int buttonStateSubtitleRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (buttonState != null) {
                    buttonStateHintRes = buttonState.hintRes;
                    buttonStateTitleRes = buttonState.titleRes;
                    buttonStateSubtitleRes = buttonState.subtitleRes;
                }
        }
        // The values are resource ids, so setText(int) resolves each one against the view's
        // resources.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleView.setText(buttonStateTitleRes);
            this.subtitleView.setText(buttonStateSubtitleRes);
            this.hintView.setText(buttonStateHintRes);
        }
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for a label with a circular progress indicator, driven by a label string and a
 * ViewState. Each setter stores its value, sets one bit in dirtyFlags, notifies observers and
 * requests a rebind. executeBindings later snapshots and clears the flags and updates only the
 * view properties whose bits are set. setVariable routes generic variable ids to the same setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui2.ViewState;

import com.elverex.mobile.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public class LoadingButtonBinding extends ProgressBinding4 {
    // bit 0: label, bit 1: progress state, bit 2: invalidate all
    public long dirtyFlags;

    public LoadingButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map: index 0 is the root ConstraintLayout, 1 the TextView and 2
        // the progress indicator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LoadingButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (CircularProgressIndicator) bindings[2]);
        // -1 marks every bit dirty until invalidateAll below replaces it with 4.
        this.dirtyFlags = -1;
        ((TextView) bindings[1]).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((CircularProgressIndicator) bindings[2]).setTag(null);
        // Tags the root so the binding can be looked up from its view. The setTag(null) calls
        // above clear the view tags used while mapping.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String label;
        ViewState progressState;
        boolean progressStateIsEnabled;
        int progressStateShow;
        long dirtyFlagsCopy;
        boolean progressStateIsLoading;
        synchronized(this) {
            // Copying and resetting under the lock means a setter called while binding runs sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlagsCopy = dirtyFlags;
            dirtyFlags = 0;
        }
        label = mLabel;
        progressState = mProgressState;
        progressStateShow = 0;
        progressStateIsEnabled = false;
        if((dirtyFlagsCopy & 6) != 0) {

            // Any state other than DISABLED, null included, enables the text; only LOADING shows
            // the progress, anything else uses GONE. Example: setProgressState(LOADING) sets 0x2,
            // and 0x2 & 6 is nonzero, so the text is enabled and progress is VISIBLE. Since 0x2 &
            // 5 is zero, the text is not rewritten.
            progressStateIsEnabled = ViewState.DISABLED != progressState;
            progressStateIsLoading = ViewState.LOADING == progressState;
            dirtyFlagsCopy |= (progressStateIsLoading)?16:8;
            progressStateShow = (progressStateIsLoading)? View.VISIBLE: View.GONE;
        }

        if((dirtyFlagsCopy & 6) != 0) {

            this.messageText.setEnabled(progressStateIsEnabled);
            this.progress.setVisibility(progressStateShow);
        }

        // Bit 0 from setLabel or bit 2 from invalidateAll rewrites the text. Flags of 4 pass both
        // checks, so a full invalidate refreshes enabled state, visibility and text.
        if((dirtyFlagsCopy & 5) != 0) {
            TextViewBindingAdapter.setText(this.messageText, label);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 goes to setLabel and 17 to setProgressState, matching the ids those setters
        // notify; any other id returns false.
        if (18 == variableId) {
            setLabel((String) variable);
        }
        else if (17 == variableId) {
            setProgressState((ViewState) variable);
        }
        else {
            variableSet = false;

        }
        return variableSet;
    }

    @Override
    public void setProgressState(@Nullable ViewState progressState) {
        this.mProgressState = progressState;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setLabel(@Nullable String label) {
        this.mLabel = label;
        synchronized(this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}

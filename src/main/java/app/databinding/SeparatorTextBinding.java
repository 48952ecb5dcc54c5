/*
 * Concrete binding that shows a VerificationModel's title and value in two text views above an
 * included separator header. setCurrency stores the model and marks bit 0x2. After snapshotting
 * and clearing the mask, executeBindings reads both model fields when bit 0x2 or the full-refresh
 * bit 0x4 is set, then always runs the header's own bindings. Because the header is a contained
 * child, invalidation, pending checks and the lifecycle owner are forwarded to it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elverex.mobile.R;

public class SeparatorTextBinding extends CurrencyBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are four slots: the root at 0, the text views at 1 and 2, and the included
        // widget_separator at 3. No view needs an id map, so mapBindings gets null for it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"widget_separator"}
            , new int[] {3}
            , new int[] {R.layout.widget_separator});
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public SeparatorTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private SeparatorTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the header. The base takes slot 2 before
        // slot 1, then the header.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (app.databinding.HeaderBinding) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        // Registers the header as a child so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.actionView);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which is part of the 0x6 test, so the first pass writes both text
                // views.
                mDirtyFlags = 0x4L;
        }
        actionView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (actionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 58 is accepted, and it must hold a VerificationModel or null. Any other type
        // fails in the cast with ClassCastException.
        if (58 == variableId) {
            setCurrency((app.creditcard.onboarding.VerificationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrency(@Nullable app.creditcard.onboarding.VerificationModel Currency) {
        // Kept in mCurrency under bit 0x2 and announced with id 58, the same id setVariable
        // accepts.
        this.mCurrency = Currency;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionView((app.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionView(app.databinding.HeaderBinding ActionView, int fieldId) {
        // Only field id 0 marks bit 0x1 and reports the change; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currencyTitle = 0;
        java.lang.String currencyValue = null;
        app.creditcard.onboarding.VerificationModel currency = this.mCurrency;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null model gives title 0 and value null.
                currencyTitle = ((currency) != (null) ? currency.title : 0);
                currencyValue = ((currency) != (null) ? currency.value : null);
        }
        // Same mask as the block above, so the views are written only when the locals were
        // actually read from the model.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, currencyValue);
            // currencyTitle is an int, so this calls setText(int), which treats the value as a
            // string resource id.
            this.valueView.setText(currencyTitle);
        }
        // Runs the header's pending bindings on every pass, whether or not bit 0x1 was set.
        executeBindingsOn(actionView);
    }

    /* flag mapping
        flag 0 (0x1L): actionView
        flag 1 (0x2L): currency
        flag 2 (0x4L): null
    flag mapping end*/
}

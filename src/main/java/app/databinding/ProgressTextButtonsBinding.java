/*
 * Fills a dialog-style layout with a title, a subtitle and two progress buttons, using the plain
 * int resource ids of a ProgressAlertDialogModel. Nothing is observed. setViewModel sets bit 0x1
 * and invalidateAll sets 0x2. Either bit makes executeBindings re-read all six ids, resolve the
 * two colour ids to ColorStateLists against the root view's context, and apply every text and
 * colour.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.alert.ProgressAlertDialogModel;
import androidx.core.content.ContextCompat;
import app.support2.AppUtils;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressTextButton;

@SuppressWarnings("unchecked")
public class ProgressTextButtonsBinding extends PaymentActionsBinding {

    public long dirtyFlags = -1L;

    public ProgressTextButtonsBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // With a null id map, all five slots are filled from views tagged in the layout: the root
        // at 0 and four more at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ProgressTextButtonsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The superclass receives the two buttons from slots 3 and 4 and the text views from slots
        // 2 and 1.
        super(bindingComponent, root, 0, (ProgressTextButton) bindings[3],
                (ProgressTextButton) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
        // Id 58 is the id setViewModel reports; any other id returns false.
        if (58 == variableId) {
            setViewModel((ProgressAlertDialogModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProgressAlertDialogModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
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
        int viewModelNegativeButtonStrRes = 0;
        int viewModelPositiveButtonStrRes = 0;
        int viewModelDescriptionRes = 0;
        ColorStateList viewRootContextViewModelPositiveButtonColorRes = null;
        ColorStateList viewRootContextViewModelNegativeButtonColorRes = null;
        int viewModelPositiveButtonColorRes = 0;
        int viewModelNegativeButtonColorRes = 0;
        int viewModelTitleRes = 0;
        ProgressAlertDialogModel viewModel = mViewModel;

        // 0x3 covers both bits, so a new model and a full invalidation take the same path and no
        // field is re-read on its own.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelNegativeButtonStrRes = viewModel.negativeButtonStrRes;
                viewModelPositiveButtonStrRes = viewModel.positiveButtonStrRes;
                viewModelDescriptionRes = viewModel.descriptionRes;
                viewModelPositiveButtonColorRes = viewModel.positiveButtonColorRes;
                viewModelNegativeButtonColorRes = viewModel.negativeButtonColorRes;
                viewModelTitleRes = viewModel.titleRes;
            }

            // ContextCompat resolves the id against the theme of the root view's context.
            viewRootContextViewModelPositiveButtonColorRes = ContextCompat.getColorStateList(getRoot().getContext(), viewModelPositiveButtonColorRes);
            viewRootContextViewModelNegativeButtonColorRes = ContextCompat.getColorStateList(getRoot().getContext(), viewModelNegativeButtonColorRes);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The colour is applied only when resolution returned a list; a null result leaves the
            // message text colour as it was.
            if (viewRootContextViewModelNegativeButtonColorRes != null) {
                this.primaryButton.getBinding().messageText.setTextColor(viewRootContextViewModelNegativeButtonColorRes);
            }
            // primaryButton takes the negative-button string and colour, and secondaryButton takes
            // the positive ones.
            AppUtils.setButtonText(this.primaryButton, viewModelNegativeButtonStrRes);
            if (viewRootContextViewModelPositiveButtonColorRes != null) {
                this.secondaryButton.getBinding().messageText.setTextColor(viewRootContextViewModelPositiveButtonColorRes);
            }
            AppUtils.setButtonText(this.secondaryButton, viewModelPositiveButtonStrRes);
            // titleText shows descriptionRes and subtitleText shows titleRes.
            this.titleText.setText(viewModelDescriptionRes);
            this.subtitleText.setText(viewModelTitleRes);
        }
    }
}

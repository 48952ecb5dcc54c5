/*
 * Binds a scheduled payment row from a display model. Four text views show the account's last four
 * digits, the bank name, a currency-formatted amount and the payment date text. An included
 * widget_separator layout is held as a child binding. setDisplayModel sets bit 0x2, and
 * executeBindings then reads all four model values together and writes all four views. The child
 * binding is observed as local field 0 and follows this one for invalidation, pending checks,
 * lifecycle owner and execution.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public class ScheduledPaymentItemBinding extends ScheduledPaymentsBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // There are 6 slots. The widget_separator include under the root goes to slot 5, and with no
    // id map the text views come from slots 1 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0
        , new String[] {"widget_separator"}
        , new int[] {5}
        , new int[] {R.layout.widget_separator});
  }

  public ScheduledPaymentItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
  }
  private ScheduledPaymentItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
      // The local field count is 1, for the observed separator binding, which is stored in the
      // header field.
      super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (app.databinding.HeaderBinding) bindings[5]
            );
        this.dueDate.setTag(null);
        this.status.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.amount.setTag(null);
        this.note.setTag(null);
      setContainedBinding(this.header);
      root.setTag(R.id.dataBinding, this);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the invalidate-all bit and appears in the only mask, 0x6, so the first rebind
        // fills every view.
        mDirtyFlags = 0x4L;
    }
    // The separator is invalidated as well, so a full rebind also refreshes it.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the separator counts as pending for this row.
    if (header.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      // Only id 32 is accepted, and any other id returns false.
      if (32 == variableId) {
        setDisplayModel((com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setDisplayModel(com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel DisplayModel) {
    this.mDisplayModel = DisplayModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the separator observes LiveData with the same owner.
    header.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeSeparatorBinding((app.databinding.HeaderBinding) object, fieldId);
      }
    }
    return false;
  }
  private boolean onChangeSeparatorBinding(app.databinding.HeaderBinding SeparatorBinding, int fieldId) {
    // executeBindings tests only 0x6, so this bit alone rewrites none of this row's views.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String displayModelBankName = null;
    java.math.BigDecimal displayModelAmount = null;
    java.lang.String displayModelAccountLast4Digits = null;
    com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel displayModel = this.mDisplayModel;
    java.lang.String displayModelPaymentDateUi = null;

    if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, all four locals stay null.
                if (displayModel != null) {
                    // read displayModel.bankName
                    displayModelBankName = displayModel.getBankName();
                    // read displayModel.amount
                    displayModelAmount = displayModel.getAmount();
                    // read displayModel.accountLast4Digits
                    displayModelAccountLast4Digits = displayModel.getAccountLast4Digits();
                    // read displayModel.paymentDateUi
                    displayModelPaymentDateUi = displayModel.getPaymentDateUi();
                }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // dueDate receives accountLast4Digits and status receives bankName.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDate, displayModelAccountLast4Digits);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, displayModelBankName);
        // Requires a non-null amount: checkNotNullParameter throws when the amount is null, which
        // includes any rebind while the display model is null.
        Intrinsics.checkNotNullParameter(this.amount, "<this>");
        Intrinsics.checkNotNullParameter(displayModelAmount, "value");
        // format the amount with the formatter's default options
        this.amount.setText(app.support2.AppExtensionsKt.formatLocalCurrency(displayModelAmount, null, null, null, 7));
        // note receives paymentDateUi.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, displayModelPaymentDateUi);
    }
    // Runs the separator's own bindings on every call, after this row's views are written.
    executeBindingsOn(header);
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): displayModel
      flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds a form with three text inputs to three String variables: account name, account number and
 * routing number. Each setter stores its value, sets one dirty bit, announces its variable id and
 * requests a pass, and setVariable routes by id to the same setters. executeBindings takes a
 * snapshot of the three values and writes only the inputs whose own bit, or the full-rebind bit
 * 0x8, is set. There are no observable fields, so onFieldChange reports no change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class TextInputSettingsBinding extends BankAccountFormBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 hold the tagged inputs, so the id-only views start at 4; there are 11 slots in
    // all, with the root at 0.
    sViewsWithIds.put(R.id.summary, 4);
    sViewsWithIds.put(R.id.start_container, 5);
    sViewsWithIds.put(R.id.enabledTitle, 6);
    sViewsWithIds.put(R.id.switchCompat, 7);
    sViewsWithIds.put(R.id.txtLayoutTitle, 8);
    sViewsWithIds.put(R.id.txtLayoutBody, 9);
    sViewsWithIds.put(R.id.txtLayoutUrl, 10);
  }

  public TextInputSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private TextInputSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[4]
        , (SwitchCompat) bindings[7]
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[9]
        , (TextInputLayout) bindings[8]
        , (TextInputLayout) bindings[10]
        , (TextInputEditText) bindings[1]
        , (TextInputEditText) bindings[3]);
    ((NestedScrollView) bindings[0]).setTag(null);
    // Clears the tags that mapBindings used to find the three bound inputs.
    this.nameInput.setTag(null);
    this.numberInput.setTag(null);
    this.routingInput.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 is outside every setter's bit and inside every mask, so a full rebind writes all
        // three inputs, even when the values are null.
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 114, 15 and 101 match the ids each setter passes to notifyPropertyChanged; an unknown id
    // returns false.
    if (114 == variableId) {
      setRoutingNumber((String) variable);
    }
    else if (15 == variableId) {
      setAccountName((String) variable);
    }
    else if (101 == variableId) {
      setAccountNumber((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAccountName(String AccountName) {
    // The value is stored before the bit is set, so the pass that requestRebind schedules reads
    // the new value.
    this.mAccountName = AccountName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public void setAccountNumber(String AccountNumber) {
    this.mAccountNumber = AccountNumber;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(101);
    super.requestRebind();
  }

  @Override
  public void setRoutingNumber(String RoutingNumber) {
    this.mRoutingNumber = RoutingNumber;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
    java.lang.String routingNumber = mRoutingNumber;
    java.lang.String accountName = mAccountName;
    java.lang.String accountNumber = mAccountNumber;

    // Each mask is the variable's bit plus 0x8. For example, setAccountNumber alone leaves 0x4,
    // and only 0x4 & 0xc is non-zero, so only numberInput is written.
    if ((dirtyFlags & 0xaL) != 0) {
        // TextViewBindingAdapter.setText skips the write when the text has not changed, so a
        // rebind does not reset an input the user is editing.
        TextViewBindingAdapter.setText(this.nameInput, accountName);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.numberInput, accountNumber);
    }
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.routingInput, routingNumber);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): routingNumber
      flag 1 (0x2L): accountName
      flag 2 (0x4L): accountNumber
      flag 3 (0x8L): null
    flag mapping end*/
}

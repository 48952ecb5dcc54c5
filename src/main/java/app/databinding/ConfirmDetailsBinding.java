/*
 * Binds a confirmation layout made of an error banner, a details list, a checkbox and a progress
 * button. It has no variables, so its binding pass only clears its dirty flag. Views reach slots 1
 * to 4 by id through VIEW_IDS, with the root ConstraintLayout in slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public class ConfirmDetailsBinding extends BaseProgressButtonBinding {
  public static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(R.id.error_banner, 1);
    VIEW_IDS.put(R.id.details_list, 2);
    VIEW_IDS.put(R.id.confirm_checkbox, 3);
    VIEW_IDS.put(R.id.confirm_btn, 4);
  }

  public long dirtyFlags = -1L;

  public ConfirmDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots hold the root plus the four ids mapped above; there are no included layouts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
  }

  private ConfirmDetailsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    super(_bindingComponent, _root, 0 , (ProgressButton) _bindings[4], (MaterialCheckBox) _bindings[3], (RecyclerView) _bindings[2], (TextView) _bindings[1]);
    ((ConstraintLayout) _bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value keeps hasPendingBindings true until the next executeBindings clears it.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted without storing anything.
    return true;
  }
}

/*
 * Declares the abstract base for a screen that holds two included two-line row bindings and a view
 * model, which subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.settings.bankaccounts.presentation.ManageBankAccountsViewModel;

@SuppressWarnings("unchecked") public abstract class ManageBankAccountsBinding extends ViewDataBinding {
  public final ListItemTwoLineBinding addAccountButton;
  public final ListItemTwoLineBinding removeAccountButton;
  /**
   * Unlike the final row fields, this field is public and mutable; setViewModel is abstract, so
   * how the value is stored depends on the subclass.
   */
  public ManageBankAccountsViewModel viewModel;

  public ManageBankAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListItemTwoLineBinding addAccountButton, ListItemTwoLineBinding removeAccountButton,
      TextView iconExtended) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAccountButton = addAccountButton;
    this.removeAccountButton = removeAccountButton;
  }

  public abstract void setViewModel(ManageBankAccountsViewModel viewModel);
}

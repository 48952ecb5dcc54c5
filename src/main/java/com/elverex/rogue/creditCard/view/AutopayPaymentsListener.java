/*
 * Implements the autopay list callbacks for ManageAutopayPaymentsFragment. Every handler works
 * through the held fragment (its args, paymentLauncher, parent fragment manager or NavController),
 * so the fragment must be attached when a callback fires.
 */
package com.elverex.rogue.creditCard.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import app.alert.ProgressAlertDialog;
import app.alert.ProgressAlertDialogModel;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.model.AutopayListComponent;
import com.elverex.rogue.creditCard.payments.presentation.CreditCardPaymentsActivity;

import creditcard.ui.AutopayListAdapter;
import creditcard.ui.ManageAutopayDismissAction;
import creditcard.ui.ManageAutopayRetryAction;

/**
 * Turns autopay list actions into a delete confirmation dialog, a launch of the payments activity
 * or the autopay's details, all hosted by the given fragment.
 */
public final class AutopayPaymentsListener implements AutopayListAdapter.AutopayActionListener {
  public final ManageAutopayPaymentsFragment fragment;

  public AutopayPaymentsListener(ManageAutopayPaymentsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRemoveAutopay(String paymentID) {
    ManageAutopayPaymentsFragment fragment = this.fragment;
    // The tapped row's payment ID is bound into the confirm action now, so confirming acts on that
    // payment even if the list changes while the dialog is open.
    ManageAutopayRetryAction onConfirm = new ManageAutopayRetryAction(fragment, paymentID);
    ManageAutopayDismissAction onCancel = new ManageAutopayDismissAction(fragment);
    // Title, message and button labels come from string resources; the two actions handle the
    // dialog's confirm and cancel paths.
    ProgressAlertDialogModel dialogModel = new ProgressAlertDialogModel(R.string.credit_card_scheduled_payment_delete_payment,
        R.string.credit_card_auto_pay_modal_text, false, R.string.delete, R.string.cancel, onConfirm, onCancel, 0, 0, true,
        388);
    (fragment.viewModelFactory = new ProgressAlertDialog(dialogModel, null)).show(fragment.getParentFragmentManager(), "deleteDialog");
  }

  @Override
  public void onSetupAutopay() {
    ManageAutopayPaymentsFragment fragment = this.fragment;
    Intent intent = new Intent(fragment.requireContext(), CreditCardPaymentsActivity.class);
    intent.putExtra("account", fragment.getArgs().account);
    // Fixed at false here, whereas the make-payment path derives this flag from the fragment's
    // payment schedules.
    intent.putExtra("isAutoPayEnable", false);
    // Starts the payments activity at the autopay setup screen rather than the one-off payment
    // screen.
    intent.putExtra("startDestinationId", R.id.makeAnAutopayFragment);
    fragment.paymentLauncher.launch(intent);
  }

  @Override
  public void onEditAutopay(AutopayListComponent.AutopayDisplayModel paymentDisplayModel) {
    // A tap on an autopay row opens its details, where it can be deleted.
    Bundle args = new Bundle();
    // The key "autoPay" must match the argument the details destination reads.
    args.putParcelable("autoPay", paymentDisplayModel);
    // Navigates by action ID, which must exist in the current graph from the fragment's
    // destination, or navigation throws.
    NavHostFragment.findNavController(fragment).navigate(R.id.navigate_to_autoPayDetailsFragment, args);
  }
}

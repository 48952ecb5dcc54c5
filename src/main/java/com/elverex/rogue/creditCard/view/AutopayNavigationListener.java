/*
 * Handles scheduled-payments list callbacks for ManageAutopayPaymentsFragment. A make-payment tap
 * launches CreditCardPaymentsActivity through the fragment's paymentLauncher, with the fragment's
 * account argument, an autopay flag and the make-a-payment start destination. A tap on a scheduled
 * payment navigates to that payment's details through the fragment's NavController.
 */
package com.elverex.rogue.creditCard.view;

import android.content.Intent;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent;
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule;
import com.elverex.rogue.creditCard.payments.presentation.CreditCardPaymentsActivity;

import app.support2.NavigationHelper;

import creditcard.ui.NavigateToScheduledPaymentDetailsAction;
import creditcard.ui.ScheduledPaymentsAdapter;

import unnamed.PaymentScheduleExtensions;

import kotlin.collections.ArraysKt;

import java.util.List;

public final class AutopayNavigationListener implements ScheduledPaymentsAdapter.ScheduledPaymentsListener {
  public final ManageAutopayPaymentsFragment fragment;

  public AutopayNavigationListener(ManageAutopayPaymentsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onMakePaymentClick() {
    ManageAutopayPaymentsFragment fragment = this.fragment;
    // requireContext() throws if the fragment is detached, so this callback must only fire while
    // the fragment is attached.
    Intent intent = new Intent(fragment.requireContext(), CreditCardPaymentsActivity.class);
    intent.putExtra("account", fragment.getArgs().account);
    fragment.getViewModel();
    // An empty schedules array leaves the flag false; for schedules [one-time, autopay], the loop
    // sets it true on the second entry and stops.
    List list = ArraysKt.toList(fragment.getArgs().paymentSchedules);
    // Autopay counts as enabled when any schedule is an autopay.
    boolean isAutoPayEnabled = false;
    for (Object schedule : list) {
      if (PaymentScheduleExtensions.isAutoPay((PaymentSchedule) schedule)) {
        isAutoPayEnabled = true;
        break;
      }
    }
    // The key spelling "isAutoPayEnable" must match whatever the payments activity reads; the
    // value goes in boxed but is stored as a boolean extra.
    intent.putExtra("isAutoPayEnable", Boolean.valueOf(isAutoPayEnabled));
    intent.putExtra("startDestinationId", R.id.makeAPaymentFragment);
    fragment.paymentLauncher.launch(intent);
  }

  @Override
  public void onScheduledPaymentClick(ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel scheduledPaymentItem) {
    // The controller is looked up from the fragment, so it must sit inside a NavHostFragment for
    // this to succeed.
    NavController controller = NavHostFragment.findNavController(fragment);
    NavigationHelper.navigate(controller,
        new NavigateToScheduledPaymentDetailsAction(scheduledPaymentItem));
  }
}

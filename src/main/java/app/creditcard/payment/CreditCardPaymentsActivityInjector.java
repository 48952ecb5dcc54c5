/*
 * Hilt entry point on the activity component that exposes injectCreditCardPaymentsActivity, which
 * ActivityContextListener calls.
 */
package app.creditcard.payment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.elverex.rogue.creditCard.payments.presentation.CreditCardPaymentsActivity;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditCardPaymentsActivityInjector {
  void injectCreditCardPaymentsActivity(CreditCardPaymentsActivity arg0);
}

package app.creditcard.payment;

import com.elverex.rogue.creditCard.payments.presentation.CreditCardPaymentsActivity;

/**
 * Member-injection hook for CreditCardPaymentsActivity. ActivityContextListener calls it at most
 * once per activity.
 */
public interface CreditCardPaymentsActivityInjector {
  void injectCreditCardPaymentsActivity(CreditCardPaymentsActivity arg0);
}

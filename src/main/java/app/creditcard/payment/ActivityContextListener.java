/*
 * Runs Hilt member injection for the credit card payments activity once its context exists. The
 * owner's injected flag makes later context callbacks do nothing.
 */
package app.creditcard.payment;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import com.elverex.rogue.creditCard.payments.presentation.CreditCardPaymentsActivity;

public class ActivityContextListener implements OnContextAvailableListener {
  public final BaseHiltActivity owner;

  public ActivityContextListener(BaseHiltActivity baseHiltActivity) {
    this.owner = baseHiltActivity;
  }

  @Override
  public void onContextAvailable(Context context) {
    BaseHiltActivity owner = this.owner;
    // The flag is set before injecting, so a second onContextAvailable on the same owner skips
    // injection.
    if (!owner.injected) {
      owner.injected = true;
      ((CreditCardPaymentsActivityInjector) owner.generatedComponent())
          .injectCreditCardPaymentsActivity((CreditCardPaymentsActivity) owner);
    }
  }
}

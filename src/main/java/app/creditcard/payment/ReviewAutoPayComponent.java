package app.creditcard.payment;

/**
 * Injects a BankAccountLinkActivity. BaseHiltFragment casts its component to this type.
 */
public interface ReviewAutoPayComponent {
  void inject(BankAccountLinkActivity arg0);
}

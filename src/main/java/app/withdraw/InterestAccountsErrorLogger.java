/*
 * Kotlin no-argument function object whose shared INSTANCE returns the same fixed error text on
 * every invoke, for callers that take a message lazily as a Function0.
 */
package app.withdraw;

public final class InterestAccountsErrorLogger extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
  public static final InterestAccountsErrorLogger INSTANCE = new InterestAccountsErrorLogger();

  public InterestAccountsErrorLogger() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return "Error observing interestAccounts";
  }
}

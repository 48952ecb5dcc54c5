/*
 * Singleton WithdrawAbstractBase whose INSTANCE is built by passing null to the base constructor.
 */
package app.withdraw;

public final class DefaultDestination extends WithdrawAbstractBase {
  public static final DefaultDestination INSTANCE = new DefaultDestination();

  public DefaultDestination() {
    super(null);
  }
}

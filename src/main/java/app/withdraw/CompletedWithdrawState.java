/*
 * A stateless WithdrawAbstractBase subclass used through its single INSTANCE. It passes null to
 * the superclass constructor.
 */
package app.withdraw;

public final class CompletedWithdrawState extends WithdrawAbstractBase {
    public static final CompletedWithdrawState INSTANCE = new CompletedWithdrawState();

    public CompletedWithdrawState() {
        super(null);
    }
}

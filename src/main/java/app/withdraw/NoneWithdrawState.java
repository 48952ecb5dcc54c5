/*
 * A stateless WithdrawAbstractBase subclass shared through INSTANCE and built with a null
 * superclass argument.
 */
package app.withdraw;

public final class NoneWithdrawState extends WithdrawAbstractBase {
    public static final NoneWithdrawState INSTANCE = new NoneWithdrawState();

    public NoneWithdrawState() {
        super(null);
    }
}

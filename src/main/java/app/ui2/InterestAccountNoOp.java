package app.ui2;

/**
 * Retry action for the interest error row; invoke only returns kotlin.Unit.INSTANCE.
 */
public final class InterestAccountNoOp extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
  public static final InterestAccountNoOp INSTANCE = new InterestAccountNoOp();

  public InterestAccountNoOp() {
    super(0);
  }

  @Override
  public Object invoke() {
    return kotlin.Unit.INSTANCE;
  }
}

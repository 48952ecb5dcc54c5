package creditcard.ui;

import callbacks.Callback1;
import lambdas.FunctionBase;
import results.NoResult;

/**
 * Default toggle callback. It ignores the value it receives.
 */
public final class NoOpBooleanListener extends FunctionBase implements Callback1<Boolean, NoResult> {
  public static final NoOpBooleanListener INSTANCE = new NoOpBooleanListener();

  @Override
  public NoResult invoke(Boolean aBoolean) {
    // Unboxing throws NullPointerException on a null argument.
    aBoolean.booleanValue();
    return NoResult.INSTANCE;
  }

  public NoOpBooleanListener() {
    super(1);
  }
}

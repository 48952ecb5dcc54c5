/*
 * Default toggle listener that takes a Boolean and does nothing, shared through the single
 * INSTANCE.
 */
package creditcard.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class NoOpBooleanListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
  public static final NoOpBooleanListener INSTANCE = new NoOpBooleanListener();

  @Override
  public Unit invoke(Boolean aBoolean) {
    // Unboxing makes a null argument throw a NullPointerException.
    aBoolean.booleanValue();
    return Unit.INSTANCE;
  }

  public NoOpBooleanListener() {
    super(1);
  }
}

/*
 * Shared one-argument function that only checks its argument is a non-null String and returns
 * Unit, acting as a do-nothing string callback.
 */
package app.otp;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class IgnoreStringAction extends Lambda implements Function1 {
  public static final IgnoreStringAction INSTANCE = new IgnoreStringAction();

  public IgnoreStringAction() {
    super(1);
  }

  @Override public Object invoke(Object s) {
    Intrinsics.checkNotNullParameter((String) s, "it");
    return Unit.INSTANCE;
  }
}

package app.ui2;

/**
 * Shared no-argument callback; invoke has no side effects and always returns kotlin.Unit.INSTANCE.
 */
public final class UnitSupplier extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  public static final UnitSupplier INSTANCE = new UnitSupplier();

  public UnitSupplier() {
    super(0);
  }

  @Override
  public kotlin.Unit invoke() {
    return kotlin.Unit.INSTANCE;
  }
}

package app.ui2;

/**
 * Shared no-argument callback; invoke has no side effects and always returns vi.p_2.a.
 */
public final class UnitSupplier extends ij.k_2 implements hj.a_2<vi.p_2> {
  public static final UnitSupplier INSTANCE = new UnitSupplier();

  public UnitSupplier() {
    super(0);
  }

  @Override
  public vi.p_2 invoke() {
    return vi.p_2.a;
  }
}

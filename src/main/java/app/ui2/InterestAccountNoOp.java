package app.ui2;

/**
 * Retry action for the interest error row; invoke only returns vi.p_2.a.
 */
public final class InterestAccountNoOp extends ij.k_2 implements hj.a_2 {
  public static final InterestAccountNoOp INSTANCE = new InterestAccountNoOp();

  public InterestAccountNoOp() {
    super(0);
  }

  @Override
  public Object invoke() {
    return vi.p_2.a;
  }
}

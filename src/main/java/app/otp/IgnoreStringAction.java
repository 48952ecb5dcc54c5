package app.otp;

import g0.f_2;

import hj.l_2;

import ij.k_2;

import vi.p_2;

/**
 * A one-argument function that accepts a string and does nothing.
 */
public final class IgnoreStringAction extends k_2 implements l_2 {
  /**
   * Stateless, so one shared instance serves every caller.
   */
  public static final IgnoreStringAction INSTANCE = new IgnoreStringAction();

  public IgnoreStringAction() {
    super(1);
  }

  @Override public Object invoke(Object s) {
    f_2.e((String) s, "it");
    return p_2.a;
  }
}

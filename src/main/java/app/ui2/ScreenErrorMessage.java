package app.ui2;

/**
 * Shared instance; invoke always returns the same fixed message.
 */
public final class ScreenErrorMessage extends ij.k_2<Object> implements hj.a_2<Object> {
  public static final ScreenErrorMessage INSTANCE = new ScreenErrorMessage();

  public ScreenErrorMessage() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return "Error preparing screen data.";
  }
}

/*
 * Enum pairing each payment method constant with a lowercase string code.
 */
package app.trade;

public enum PaymentMethodType {
  BIAT("biat"),
  ACHT("acht");
  
  public final String code;

  PaymentMethodType(String str) {
    this.code = str;
  }
}

/*
 * Holds the customer, credit card application attributes and simple credit card loaded for the
 * transition screen. Any of the three may be null. Equality, hash and text form cover all three
 * fields in that order.
 */
package app.entry;

import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.creditCard.model.ApplicationAttributes;
import com.elverex.rogue.creditCard.model.SimpleCreditCard;

public final class TransitionLoadingData {
  public final Customer customer;
  public final ApplicationAttributes creditCardStatus;
  public final SimpleCreditCard simpleCreditCard;

  public TransitionLoadingData(Customer customer, ApplicationAttributes applicationAttributes,
      SimpleCreditCard simpleCreditCard) {
    this.customer = customer;
    this.creditCardStatus = applicationAttributes;
    this.simpleCreditCard = simpleCreditCard;
  }

  /**
   * Two instances are equal when each pair of fields is equal or both are null; the same instance
   * returns true at once.
   */
  public boolean equals(Object object) {
    if (this != object) {
      if (!(object instanceof TransitionLoadingData)) {
        return false;
      }
      TransitionLoadingData loadingData = (TransitionLoadingData) object;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customer, loadingData.customer)) {
        return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.creditCardStatus, loadingData.creditCardStatus)) {
        return false;
      }
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.simpleCreditCard, loadingData.simpleCreditCard)) {
        return false;
      }
    }
    return true;
  }

  /**
   * The hash is (h(customer)*31 + h(status))*31 + h(card), with null counting as 0. For example,
   * hashes 1, 2 and 3 give (31+2)*31+3 = 1026.
   */
  public int hashCode() {
    Customer customer = this.customer;
    int cardHash = 0;
    int hashCode = (customer == null ? 0 : customer.hashCode()) * 31;
    ApplicationAttributes attributes = this.creditCardStatus;
    int hashCode2 = (hashCode + (attributes == null ? 0 : attributes.hashCode())) * 31;
    SimpleCreditCard creditCard = this.simpleCreditCard;
    // A null card leaves cardHash at 0, so the total is then hashCode2 alone.
    if (creditCard != null) {
      cardHash = creditCard.hashCode();
    }
    return hashCode2 + cardHash;
  }

  /**
   * The text lists the fields as customer, creditCardStatus and simpleCreditCard, in that order.
   */
  public String toString() {
    StringBuilder builder = unnamed.StringConcat.newBuilder("TransitionLoadingFragmentData(customer=");
    builder.append(this.customer);
    builder.append(", creditCardStatus=");
    builder.append(this.creditCardStatus);
    builder.append(", simpleCreditCard=");
    builder.append(this.simpleCreditCard);
    builder.append(')');
    return builder.toString();
  }
}

/*
 * Navigation action to the bank account selection bottom sheet, carrying the array of payment
 * method selector items under the key paymentMethodsCC.
 */
package app.creditcard.payment;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem;

import java.util.Arrays;
import java.util.Objects;

public final class ToSelectBankAccountDirections implements NavDirections {
   public final PaymentMethodSelectorItem[] paymentMethodsCC;

   public ToSelectBankAccountDirections(PaymentMethodSelectorItem[] paymentMethodsCC) {
      this.paymentMethodsCC = paymentMethodsCC;
   }

   @Override
   public int getActionId() {
      return R.id.to_selectBankAccountBottomSheetFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // putParcelableArray accepts only a Parcelable array, so the item type must implement
      // Parcelable for this to compile.
      bundle.putParcelableArray("paymentMethodsCC", this.paymentMethodsCC);
      return bundle;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ToSelectBankAccountDirections)) {
         return false;
      } else {
         ToSelectBankAccountDirections directions = (ToSelectBankAccountDirections)other;
         // Objects.equals on arrays compares references, so two actions are equal only when they
         // hold the same array instance.
         return Objects.equals(this.paymentMethodsCC, directions.paymentMethodsCC);
      }
   }

   public int hashCode() {
      // Arrays.hashCode hashes the contents and gives 0 for a null array.
      return Arrays.hashCode(this.paymentMethodsCC);
   }

   public String toString() {
      // Arrays.toString lists each item, as in [a, b], and prints null for a null array.
      return "ToSelectBankAccountBottomSheetFragment(paymentMethodsCC=" + Arrays.toString(this.paymentMethodsCC) + ")";
   }
}

/*
 * Handles taps on the autopay screen by navigating from MakeAnAutopayFragment with the list it was
 * built with; action 0 opens the amount bottom sheet with the entries as AutoPayMethod, and any
 * other action opens bank-account selection with them as PaymentMethodSelectorItem.
 */
package app.creditcard.payment

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.support2.NavigationHelper
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.payments.data.AutoPayMethod
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem
import com.elverex.rogue.creditCard.payments.presentation.MakeAnAutopayFragment

class AutopayClickListener(
  private val fragment: MakeAnAutopayFragment,
  private val autoPayMethods: List<*>,
  private val action: Int
) : View.OnClickListener {
  @Suppress("UNCHECKED_CAST")
  override fun onClick(view: View) {
    when (action) {
      0 -> {
        val navController = NavHostFragment.findNavController(fragment)
        // The unchecked cast checks no elements; they are checked only when the array is built, so
        // each entry must already match this action's type. AutoPayMethod must be Parcelable to go
        // in the bundle. SelectAmountAutoPayArgs.fromBundle requires the availableMethods key.
        val methods = (autoPayMethods as List<AutoPayMethod>).toTypedArray()
        val bundle = Bundle()
        bundle.putParcelableArray("availableMethods", methods)
        navController.navigate(R.id.to_selectAmountAutoPayBottomSheetFragment, bundle, null, null)
      }
      else -> {
        val navController = NavHostFragment.findNavController(fragment)
        val items = (autoPayMethods as List<PaymentMethodSelectorItem>).toTypedArray()
        NavigationHelper.navigateSafely(navController, ToSelectBankAccountDirections(items))
      }
    }
  }
}

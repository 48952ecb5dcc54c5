/*
 * Handles taps on the make-a-payment screen, with the click action code choosing the effect. Code
 * 0 goes to the autopay screen with the account and the current payment method items. Code 1 asks
 * the view model to fetch payments. Code 2 opens a date picker bounded by today and a computed
 * latest date. Any other code launches AddBankAccountActivity through the fragment's bank account
 * launcher.
 */
package app.creditcard.payment

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.model.CreditCardAccount
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem
import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentFragment
import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountActivity
import java.io.Serializable
import java.util.Calendar

class MakePaymentClickListener(
  private val fragment: MakeAPaymentFragment,
  private val clickAction: Int
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (clickAction) {
      0 -> {
        val selectedMethods = fragment.viewModel.paymentMethodItems.value
        val navController = NavHostFragment.findNavController(fragment)
        val account = fragment.args.account
        val items: Array<PaymentMethodSelectorItem>? = selectedMethods?.toTypedArray()
        val bundle = Bundle()
        // The account is stored as Parcelable when its class implements that, otherwise as
        // Serializable, and it throws UnsupportedOperationException if the class is neither;
        // MakeAnAutopayArgs.fromBundle reads either form.
        if (Parcelable::class.java.isAssignableFrom(CreditCardAccount::class.java)) {
          bundle.putParcelable("account", account as Parcelable)
        } else {
          if (!Serializable::class.java.isAssignableFrom(CreditCardAccount::class.java)) {
            throw UnsupportedOperationException(CreditCardAccount::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
          }
          bundle.putSerializable("account", account as Serializable)
        }
        // A null list is still stored under the key, so the receiving arguments find the key and
        // get a null array.
        bundle.putParcelableArray("paymentMethodsCc", items)
        navController.navigate(R.id.to_makeAnAutopayFragment, bundle, null, null)
      }
      1 -> {
        fragment.viewModel.fetchPayments()
      }
      2 -> {
        val dateListener = DateSetListener(fragment)
        // The picker opens on the view model's payment date, or on today when none is set;
        // Calendar months count from zero, as DatePickerDialog expects.
        val calendar = fragment.viewModel.paymentDate.value ?: Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val minDate = Calendar.getInstance()
        // Latest selectable date: the scheduled date, or 25 days from now when it is missing or already past
        val now = Calendar.getInstance()
        val maxDateCalendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 25) }
        val scheduledDate = fragment.viewModel.scheduledDate
        val scheduledDateCal =
          if (scheduledDate != null) Calendar.getInstance().apply { time = scheduledDate }
          else null
        val finalDateCalendar =
          if (scheduledDateCal?.before(now) != false) {
            maxDateCalendar
          } else {
            scheduledDateCal
          }
        val datePickerDialog =
            DatePickerDialog(
                    fragment.requireContext(),
                    R.style.BFDateCalendarPicker,
                    dateListener,
                    year,
                    month,
                    day
                )
                .apply {
                  datePicker.minDate = minDate.timeInMillis
                  datePicker.maxDate = finalDateCalendar.timeInMillis
                }
        datePickerDialog.show()
      }
      else -> {
        fragment.bankAccountLauncher.launch(
            Intent(fragment.requireContext(), AddBankAccountActivity::class.java)
        )
      }
    }
  }
}

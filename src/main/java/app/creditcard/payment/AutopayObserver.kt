/*
 * Reacts to LiveData values for the autopay screen, with the action code setting what the value
 * is. Code 0 takes the autopay method list, makes the amount row open the amount sheet, subscribes
 * once to the "autoPay" navigation result and shows the selected method. Code 1 turns a chosen
 * AutoPayDate into text. Any other code applies the sheet's picked method back to the view model's
 * list.
 */
package app.creditcard.payment

import androidx.lifecycle.Observer
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.payments.data.AutoPayDate
import com.elverex.rogue.creditCard.payments.data.AutoPayMethod
import com.elverex.rogue.creditCard.payments.data.AutoPayMethodType
import com.elverex.rogue.creditCard.payments.presentation.MakeAnAutopayFragment
import app.support2.FragmentResultHelper
import app.support2.ViewUtils2.findSelectedPaymentMethod
import app.support2.formatLocalCurrency

class AutopayObserver(
  private val fragment: MakeAnAutopayFragment,
  private val action: Int
) : Observer<Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun onChanged(data: Any?) {
    when (action) {
      0 -> {
        val autopayMethods = (data as List<AutoPayMethod>)

        fragment.binding!!.bankNameView.setClickListener(
            AutopayClickListener(
                fragment, autopayMethods, 0
            )
        )
        // Without the hasObservers check, each list emission would add another observer, and one
        // sheet result would then be applied several times.
        with(FragmentResultHelper) { fragment.getNavResultLiveData<AutoPayMethod>("autoPay") }
            ?.takeIf { !it.hasObservers() }
            ?.observe(
                fragment.viewLifecycleOwner,
                AutopayObserver(
                    fragment, 2
                )
            )
        val selectedMethod = findSelectedPaymentMethod(autopayMethods)
        // Only OTHER shows an amount: OTHER with amount 50 shows the method's value, " - " and 50
        // formatted as local currency, while other methods show the value alone.
        val methodAmount =
            if (selectedMethod.method == AutoPayMethodType.OTHER)
                " - ${selectedMethod.amount?.formatLocalCurrency()}"
            else
                ""
        fragment.binding!!.setAmount("${selectedMethod.method.value}$methodAmount")
      }
      1 -> {
        val selectedDate = data as AutoPayDate
        // Null days means the due date and 0 means statement closing; any other count, such as 3,
        // picks the plural form for 3 and is also the format argument.
        val stringDate =
          when (selectedDate.days) {
            null -> fragment.getString(R.string.cc_autopay_on_due_date)
            0 -> fragment.getString(R.string.cc_autopay_on_statement_closing)
            else ->
              fragment.resources.getQuantityString(
                  R.plurals.cc_autopay_days_after_statement,
                  selectedDate.days!!,
                  selectedDate.days
              )
          }
        fragment.binding!!.setName(stringDate)
      }
      else -> {
        val selectedItem = data as AutoPayMethod
        val model = fragment.autopayViewModel
        // Both branches do nothing when the list has no value, and they select every entry whose
        // method equals the picked one. A non-OTHER pick clears every amount, while an OTHER pick
        // stores its amount on the match and keeps the other amounts.
        when {
          selectedItem.method != AutoPayMethodType.OTHER ->
            model.autoPayMethods.value?.let {
              model.autoPayMethods.postValue(
                  it.map { current ->
                    current.copy(isSelected = current.method == selectedItem.method, amount = null)
                  }
              )
            }
          else ->
            model.autoPayMethods.value?.let {
              model.autoPayMethods.postValue(
                  it.map { current ->
                    current.copy(
                        isSelected = current.method == selectedItem.method,
                        amount =
                          when {
                            current.method == selectedItem.method -> selectedItem.amount
                            else -> current.amount
                          }
                    )
                  }
              )
            }
        }
      }
    }
  }
}

/*
 * Handles clicks on the interest-preferences screen. Action 0 opens the fragment's confirmation
 * dialog. Any other action sends the selected interest code, lowercased, as the customer's payment
 * currency through the customer view model.
 */
package app.screens

import android.view.View
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.RetrieveCustomerResponse
import com.elverex.rogue.settings.view.InterestPrefsFragment

class InterestPrefsClickListener(
    private val fragment: InterestPrefsFragment,
    private val action: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                InterestUpdateAction(fragment)
                fragment.showConfirmationDialog()
            }
            else -> {
                // Only paymentCurrency is given to Customer; every other parameter takes its
                // default.
                fragment.customerViewModel.updateInterestPrefs(
                    RetrieveCustomerResponse(
                        Customer(
                            paymentCurrency = fragment.currentInterest.code.lowercase(),
                        )
                    )
                )
            }
        }
    }
}

/*
 * Wraps the interest update as a no-argument function. Invoking it sends the fragment's current
 * interest code, lowercased, as the customer's payment currency, so the code is read at call time,
 * not at construction.
 */
package app.screens

import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.RetrieveCustomerResponse
import com.elverex.rogue.settings.view.InterestPrefsFragment

class InterestUpdateAction(private val fragment: InterestPrefsFragment) : () -> Unit {
    override fun invoke() {
        fragment.customerViewModel.updateInterestPrefs(
            RetrieveCustomerResponse(
                Customer(
                    paymentCurrency = fragment.currentInterest.code.lowercase(),
                )
            )
        )
    }
}

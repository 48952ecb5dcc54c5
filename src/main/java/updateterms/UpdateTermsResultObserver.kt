/*
 * A function object that a caller invokes with the terms acceptance request's Resource2 result; it
 * only writes a TermsEvent into the view model's acceptanceEvents and keeps no state.
 */
package updateterms

import app.async.Resource2
import com.elverex.rogue.entry.presentation.updateTerms.UpdateTermsViewModel
import com.elverex.rogue.entry.presentation.updateTerms.UpdateTermsViewModel.TermsEvent

/** Hands the outcome of the terms acceptance request to the screen: accepted, or failed. */
class UpdateTermsResultObserver(private val viewModel: UpdateTermsViewModel) : (Resource2<Unit>) -> Unit {
    override fun invoke(result: Resource2<Unit>) {
        // Only a Success counts as accepted; any other Resource2 subtype becomes Failed.
        viewModel.acceptanceEvents.value = if (result is Resource2.Success) TermsEvent.Accepted else TermsEvent.Failed
    }
}

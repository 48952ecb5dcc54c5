/*
 * Adapts AddBankDetailResultObserver to a plain function type: one observer is made per callback,
 * bound to the view model, and every result passed to invoke goes to it unchanged.
 */
package callbacks

import app.async.Resource2
import app.withdraw2.AddBankDetailResultObserver
import com.elverex.rogue.withdraw.model.SwiftNumberValidationResponse
import com.elverex.rogue.withdraw.viewmodel.AddBankDetailInternationalWireWithdrawViewModel

/**
 * Hands the SWIFT code check's result to the wire form: AddBankDetailResultObserver posts it on the view model (the
 * reply, or an error when the check failed).
 */
class SwiftNumberValidationCallback(
    viewModel: AddBankDetailInternationalWireWithdrawViewModel
) : (Resource2<SwiftNumberValidationResponse>) -> Unit {
    private val observer = AddBankDetailResultObserver(viewModel)

    override fun invoke(result: Resource2<SwiftNumberValidationResponse>) {
        observer.invoke(result)
    }
}

package callbacks

import app.async.Resource2
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.withdraw.model.SwiftNumberValidationResponse
import com.elverex.rogue.withdraw.viewmodel.AddBankDetailInternationalWireWithdrawViewModel

/** Hands the SWIFT code check's result to the wire form: the reply, or an error when the check failed. */
class SwiftNumberValidationCallback(
    private val viewModel: AddBankDetailInternationalWireWithdrawViewModel
) : (Resource2<SwiftNumberValidationResponse>) -> Unit {
    override fun invoke(result: Resource2<SwiftNumberValidationResponse>) {
        viewModel.mutableSwiftNumberValidation.value = when (result) {
            is Resource2.Success -> Resource.Success(result.data)
            is Resource2.Failure -> Resource.Error(result.error.toString())
        }
    }
}

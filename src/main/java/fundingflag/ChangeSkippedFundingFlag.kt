/*
 * Use case that passes a customer id to StorageSource.changeSkippedFundingFlag and returns the
 * CustomerChecklist it gives back. run itself catches nothing.
 */
package fundingflag

import app.async.ParamUseCase
import app.storage.StorageSource
import checklist.CustomerChecklist
import javax.inject.Inject

/** Records on the customer's checklist (by customer id) that the funding step was skipped. */
class ChangeSkippedFundingFlag @Inject constructor(
    private val repository: StorageSource
) : ParamUseCase<CustomerChecklist, String>() {
    override suspend fun run(params: String): CustomerChecklist = repository.changeSkippedFundingFlag(params)
}

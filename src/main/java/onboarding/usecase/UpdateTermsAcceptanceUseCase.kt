/*
 * Forwards a TermsAcceptance value unchanged to TermsService.updateTermsAcceptance and returns its
 * result. No validation happens in this class.
 */
package onboarding.usecase

import app.async.ParamUseCase
import com.elverex.rogue.onboarding.domain.model.TermsAcceptance
import onboarding.api.TermsService

/**
 * Updates the terms acceptance.
 */
class UpdateTermsAcceptanceUseCase(
    private val repository: TermsService
) : ParamUseCase<Unit, TermsAcceptance>() {

    override suspend fun run(params: TermsAcceptance) =
        repository.updateTermsAcceptance(params)
}

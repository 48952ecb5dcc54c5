/*
 * Fetches the signed-in customer's referral info and converts the response's DTO into the domain
 * ReferralInfo; the use case takes no parameters.
 */
package referral

import app.async.ParamUseCase
import com.elverex.rogue.common.api.mystique.MystiqueClientV2
import com.elverex.rogue.uic.promotion.domain.model.ReferralInfo
import javax.inject.Inject
import javax.inject.Provider

/**
 * Loads the signed-in customer's referral info (GET /api/v3/customers/{id}/referral_info).
 */
class GetReferralSignUpCodeUseCase @Inject constructor(
    private val client: MystiqueClientV2,
    private val customerId: Provider<String>
) : ParamUseCase<ReferralInfo, ParamUseCase.None>() {

    /**
     * The id is read from the Provider on each run, so a later run uses whatever customer id is
     * current at that moment.
     */
    override suspend fun run(params: ParamUseCase.None): ReferralInfo =
        ReferralInfo.from(client.getReferralInfo(customerId.get()).referralInfoDto)
}

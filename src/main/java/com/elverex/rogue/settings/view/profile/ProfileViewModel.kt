/*
 * Exposes the user's referral sign-up code, which starts as an empty string and is filled once
 * from init when the REFERRALS_USE_SPIDEY flag is on.
 */
package com.elverex.rogue.settings.view.profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.async.ParamUseCase
import app.async.Resource2
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.core.ff.Flags
import com.elverex.rogue.uic.promotion.domain.model.ReferralInfo
import referral.GetReferralSignUpCodeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileViewModel @Inject constructor(getReferralSignUpCode: GetReferralSignUpCodeUseCase) : ViewModel() {
    val signUpCode = MutableLiveData("")

    init {
        val flagEnabled = FeatureFlags.isFeatureEnabled(Flags.REFERRALS_USE_SPIDEY)
        if (flagEnabled) {
            getReferralSignUpCode.execute(ParamUseCase.None(), viewModelScope) {
                when (it) {
                    is Resource2.Success -> {
                        // Only a success result updates the code, with its data cast to
                        // ReferralInfo; any other result leaves the empty default.
                        signUpCode.value = (it.data as ReferralInfo).signUpCode
                    }
                    else -> Unit
                }
            }
        }
    }
}

/*
 * Keeps the banner's visibility as LiveData by combining the account type with a user-closed flag
 * read from SharedPreferences at construction. Closing updates both the LiveData and the stored
 * flag, so later instances start hidden.
 */
package com.elverex.rogue.common.data.viewbinding.dashboard

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import androidx.lifecycle.MutableLiveData as MutableLiveData2
import unnamed.combineWith

private const val IS_FEATURE_BANNER_CLOSED_KEY = "is_feature_banner_closed_key"

class BannerWidget(
    clientAccountType: LiveData<ClientAccountType?>,
    private val preferences: SharedPreferences
) {
    /**
     * Starts from the stored flag, which defaults to false when it was never set.
     */
    private val isClosedByUser = MutableLiveData2(
        preferences.getBoolean(
            IS_FEATURE_BANNER_CLOSED_KEY,
            false
        )
    )

    val isVisible: LiveData<Boolean?> = clientAccountType.combineWith(isClosedByUser,
        BannerVisibilityFilter
    )

    fun onCloseClicked() {
        isClosedByUser.postValue(true)
        val editor = preferences.edit()
        editor.putBoolean(IS_FEATURE_BANNER_CLOSED_KEY, true)
        editor.apply()
    }
}

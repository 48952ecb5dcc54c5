/*
 * Models the rows of an autopay list as a sealed hierarchy: a header, a setup prompt and an entry
 * for each autopay. Because the hierarchy is sealed, a when over these rows can be exhaustive.
 */
package com.elverex.rogue.creditCard.model

import android.os.Parcelable
import androidx.annotation.StringRes
import com.elverex.mobile.R
import kotlinx.parcelize.Parcelize

sealed class AutopayListComponent {
    data class HeaderDisplayModel(
        @StringRes val title: Int = R.string.credit_card_autopay_header,
        val isActive: Boolean,
    ) : AutopayListComponent()

    object SetupAutopayDisplayModel : AutopayListComponent() {
        @JvmField
        @StringRes
        val textCta: Int = R.string.credit_card_autopay_setup_cta

        @JvmField
        @StringRes
        val textInfo: Int = R.string.credit_card_autopay_setup_info
    }

    @Parcelize
    data class AutopayDisplayModel(
        val bankName: String,
        val accountLast4Digits: String,
        val amount: String?,
        @StringRes val scheduleTypeTextId: Int?,
        val extraInfo: String,
        val id: String,
    ) : AutopayListComponent(), Parcelable
}

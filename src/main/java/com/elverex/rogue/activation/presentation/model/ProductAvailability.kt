/*
 * @Parcelize generates the Parcelable code, so the available accounts, UserType and
 * shouldShowCCApplication can travel inside a Bundle.
 */
package com.elverex.rogue.activation.presentation.model

import android.os.Parcelable
import com.elverex.rogue.common.api.mystique.model.UserType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductAvailability(
    val availableAccounts: List<String>,
    val clientType: UserType,
    val shouldShowCCApplication: Boolean,
) : Parcelable

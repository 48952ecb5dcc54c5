/*
 * Holds a terms-and-conditions record's id and type, parcelable for passing between Android
 * components.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomerTermsAndConditions(
        var id: String,
        var type: CustomerTermsAndConditionsType
) : Parcelable

/*
 * Lists the cryptocurrencies of an interest account product, parcelable for passing between
 * Android components.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcelable

import com.elverex.rogue.common.model.CurrencyEnum

import com.google.gson.annotations.SerializedName as c_2

import kotlinx.parcelize.Parcelize

@Parcelize
data class InterestAccountProduct(
        @c_2("cryptocurrencies")
        val cryptoCurrencies: List<CurrencyEnum?> = listOf()
) : Parcelable

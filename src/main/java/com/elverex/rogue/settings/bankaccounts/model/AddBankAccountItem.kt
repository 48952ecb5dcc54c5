package com.elverex.rogue.settings.bankaccounts.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The bank account entered on the add-bank-account screen, handed to its review.
 */
@Parcelize
data class AddBankAccountItem(
    val nickname: String,
    val accountType: String,
    val routingNumber: String,
    val accountNumber: String
) : Parcelable

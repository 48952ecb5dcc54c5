/*
 * Lists KYC states, each paired with its backend string, such as IN_PROGRESS with "in_progress",
 * and parcelable for passing between components.
 */
package com.elverex.rogue.common.api.mystique.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class KYCStatus(val backendValue: String) : Parcelable {
    APPROVED("approved"),
    REJECTED("rejected"),
    STARTING("starting"),
    IN_PROGRESS("in_progress"),
    MANUAL("manual"),
    NOT_STARTED("not_started")
}

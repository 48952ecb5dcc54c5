/*
 * Status values that Gson maps from snake_case strings, with UNKNOWN as an extra constant.
 */
package com.elverex.rogue.common.model

import com.google.gson.annotations.SerializedName

enum class IdentityVerificationStatus {
    @SerializedName("awaiting_md")
    AWAITING_MICRO_DEPOSIT,

    @SerializedName("pending_manual_identity_verif")
    PENDING_MANUAL_IDENTITY_VERIFICATION,

    @SerializedName("pending_extra_pii_upload")
    PENDING_EXTRA_IDENTITY_UPLOAD,

    @SerializedName("pending_extra_pii_verif")
    PENDING_EXTRA_IDENTITY_VERIFICATION,

    @SerializedName("invalid")
    INVALID,

    UNKNOWN,
}

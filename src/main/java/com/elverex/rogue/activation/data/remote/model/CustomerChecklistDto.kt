/*
 * Gson maps the JSON keys through SerializedName, so the Kotlin property names can differ from the
 * wire names.
 */
package com.elverex.rogue.activation.data.remote.model

import com.google.gson.annotations.SerializedName

/** The customer checklist of the dashboard: {"customer_checklist": {"skipped_funding": false}}. */
data class CustomerChecklistDto(
    @SerializedName("customer_checklist") val checklistDto: ChecklistDto,
) {
    data class ChecklistDto(
        @SerializedName("skipped_funding") val skippedFunding: Boolean,
    )
}

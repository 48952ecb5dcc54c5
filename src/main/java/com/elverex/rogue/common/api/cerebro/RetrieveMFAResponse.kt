/*
 * Wraps the list of MFA enrollments returned by the retrieveMFA endpoint.
 */
package com.elverex.rogue.common.api.cerebro

data class RetrieveMFAResponse(
    val enrollments: List<MFADetails>
)

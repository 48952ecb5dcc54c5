/*
 * Describes one captured page of a government id; barcode is nullable and may be absent.
 */
package com.jalrador.sdk.inquiry.governmentid

/**
 * One captured side of a government id: the JPEG at [path], the page it shows ("front", "back"
 * ...), the id class and how it was captured.
 */
data class GovernmentId(
    val path: String,
    val page: String,
    val idClass: String,
    val captureMethod: CaptureMethod,
    val barcode: String?,
) {
    /**
     * Tells whether the capture was taken automatically or by the user.
     */
    enum class CaptureMethod { AUTO, MANUAL }
}

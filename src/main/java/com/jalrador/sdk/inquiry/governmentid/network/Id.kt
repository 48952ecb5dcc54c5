/*
 * Models an id kind parsed from JSON, with the "class" key read into idClass, and derives from
 * requiresBack the sides that the camera asks for. It is Parcelable so it can travel in bundles.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One kind of government id that a country accepts (`{"class": "dl", "requiresBack": true}` in
 * NextStep.GovernmentId's config), and the sides of it that are captured.
 */
@Parcelize
class Id(
    @Json(name = "class") val idClass: String,
    val requiresBack: Boolean = false,
) : Parcelable {

    /**
     * PassportSignature never appears in sides. Only pageFor and the overlay choice handle it.
     */
    enum class Side { Front, Back, PassportSignature }

    /** The sides captured, in order: the front, then the back when the id requires it. */
    val sides: List<Side>
        get() = if (requiresBack) listOf(Side.Front, Side.Back) else listOf(Side.Front)
}

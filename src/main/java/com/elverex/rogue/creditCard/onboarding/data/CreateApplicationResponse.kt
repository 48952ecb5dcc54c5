/*
 * Wraps the errors returned when creating an application, empty by default.
 */
package com.elverex.rogue.creditCard.onboarding.data

import com.google.gson.annotations.SerializedName as c_2

data class CreateApplicationResponse(@c_2("errors") val errors: Array<ResponseDetail> = emptyArray())

package com.elverex.rogue.creditCard.onboarding.data

import id.c_2

/**
 * With no errors supplied, errors is an empty array.
 */
data class CreateApplicationResponse(@c_2("errors") val errors: Array<ResponseDetail> = emptyArray())

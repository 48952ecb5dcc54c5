/*
 * Carries an application status, which defaults to UNKNOWN when the constructor omits it.
 */
package com.elverex.rogue.creditCard.model

data class ApplicationAttributes(

    val status: ApplicationStatusEnum = ApplicationStatusEnum.UNKNOWN,

    )

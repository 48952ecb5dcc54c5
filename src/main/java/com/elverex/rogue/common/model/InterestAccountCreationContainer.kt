/*
 * Wraps an InterestAccountCreation under an interestAccount property, adding one nesting level.
 */
package com.elverex.rogue.common.model

data class InterestAccountCreationContainer(val interestAccount: InterestAccountCreation)

/*
 * Wrapper of attributes, a type, optional links and reassignable relationships, carrying no id.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolBaseObjectPostRelationships<T, U>(
    val attributes: T,
    val links: DeadpoolBaseObjectLinks?,
    var relationships: U,
    val type: String
)

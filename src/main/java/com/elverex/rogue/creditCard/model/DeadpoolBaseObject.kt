/*
 * Generic wrapper that pairs typed attributes with an id, a type string and optional links.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolBaseObject<T>(
    val attributes: T,
    val id: String,
    val links: DeadpoolBaseObjectLinks?,
    val type: String,
)

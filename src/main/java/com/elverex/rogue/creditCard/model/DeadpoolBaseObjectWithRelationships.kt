/*
 * Has the same fields as the id-less relationships wrapper plus an id, and relationships can still
 * be reassigned after construction.
 */
package com.elverex.rogue.creditCard.model

data class DeadpoolBaseObjectWithRelationships<T, U>(
    val attributes: T,
    val id: String,
    val links: DeadpoolBaseObjectLinks?,
    var relationships: U,
    val type: String
)

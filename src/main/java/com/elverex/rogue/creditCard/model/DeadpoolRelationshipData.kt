package com.elverex.rogue.creditCard.model

/**
 * Wraps one relationship reference under data; the reference is nullable, so it can be empty.
 */
data class DeadpoolRelationshipData(
        val data: DeadpoolRelationship?
)

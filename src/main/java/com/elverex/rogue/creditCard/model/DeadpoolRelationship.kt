package com.elverex.rogue.creditCard.model

/**
 * Identifies a related record by its id string and its type string.
 */
data class DeadpoolRelationship(
        val id: String,
        val type: String
)

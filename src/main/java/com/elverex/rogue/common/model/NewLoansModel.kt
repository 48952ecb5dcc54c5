/*
 * Defines the lowercase status string "funded" as a shared constant.
 */
package com.elverex.rogue.common.model

const val FUNDED = "funded"

/*
 * Declares the shared string keys "number" and "value" for this package.
 */
package com.elverex.rogue.deposit.model

const val NUMBER = "number"
const val VALUE = "value"

/*
 * Gives a type a string value, which EnumByValueAdapter uses as the JSON form of enum constants.
 */
package com.elverex.rogue.common.api

interface HasValue {
    val value: String
}

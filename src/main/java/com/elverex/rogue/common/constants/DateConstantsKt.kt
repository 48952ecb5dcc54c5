/*
 * Top-level constants giving each weekday its ISO-8601 number, the same numbering
 * java.time.DayOfWeek.getValue returns, so they compare directly.
 */
@file:JvmName("DateConstantsKt")

package com.elverex.rogue.common.constants

// Per ISO, Monday == 1 .. Saturday == 6, Sunday == 7
const val FRIDAY_DAY_INDEX_ISO8601 = 5
const val MONDAY_DAY_INDEX_ISO8601 = 1
const val SATURDAY_DAY_INDEX_ISO8601 = 6
const val SUNDAY_DAY_INDEX_ISO8601 = 7
const val THURSDAY_DAY_INDEX_ISO8601 = 4
const val TUESDAY_DAY_INDEX_ISO8601 = 2
const val WEDNESDAY_DAY_INDEX_ISO8601 = 3

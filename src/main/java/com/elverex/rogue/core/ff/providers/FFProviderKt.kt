/*
 * Priority constants for flag providers, with MAX_PRIORITY holding the smallest number and
 * MIN_PRIORITY the largest.
 */
@file:JvmName("FFProviderKt")

package com.elverex.rogue.core.ff.providers

const val MAX_PRIORITY: Int = 1

const val MEDIUM_PRIORITY: Int = 2

const val MIN_PRIORITY: Int = 3

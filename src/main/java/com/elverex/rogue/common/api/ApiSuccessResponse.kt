/*
 * Result variant holding the non-null body of a successful response whose status is not 204.
 */
package com.elverex.rogue.common.api

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()

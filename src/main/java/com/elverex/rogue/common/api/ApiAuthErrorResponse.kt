/*
 * Result variant for a 401 response, or for a 403 whose error body reads as an invalid-token
 * reason or cannot be parsed as JSON with a reason field.
 */
package com.elverex.rogue.common.api

data class ApiAuthErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()

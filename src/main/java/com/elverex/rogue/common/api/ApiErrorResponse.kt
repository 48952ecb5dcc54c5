/*
 * Result variant for any other failure: an HTTP error with its status code, or a non-IO throwable,
 * where httpError stays null.
 */
package com.elverex.rogue.common.api

data class ApiErrorResponse<T>(val errorMessage: String, val httpError:  Int? = null) : ApiResponse<T>()

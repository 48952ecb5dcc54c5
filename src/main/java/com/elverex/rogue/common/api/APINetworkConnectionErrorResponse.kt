/*
 * Result variant that ApiResponse.create returns when a call fails with an IOException, carrying
 * that exception's message or a default text.
 */
package com.elverex.rogue.common.api

data class APINetworkConnectionErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()

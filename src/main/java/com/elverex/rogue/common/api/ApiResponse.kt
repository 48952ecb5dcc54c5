package com.elverex.rogue.common.api

import java.io.IOException
import org.json.JSONObject
import retrofit2.Response

// 1. handles network call failure
// 2. handles network call success
// 3. handles network call success but response with server error message
// 4. handles if the response is unauthorized and requires auth
// 5. handles if the response has no internet connection issue
// this class is the central point we process the return
sealed class ApiResponse<T> {
    companion object {

        const val HTTP_400 = 400
        const val HTTP_401 = 401
        const val HTTP_402 = 402
        const val HTTP_403 = 403
        const val HTTP_404 = 404
        const val HTTP_422 = 422

        /**
         * Any IOException counts as a connectivity failure; every other throwable becomes a
         * generic error.
         */
        fun <T> create(error: Throwable): ApiResponse<T> {
            return when (error) {
                is IOException -> {
                    APINetworkConnectionErrorResponse(error.message ?: "Check Network Connection")
                }
                else -> {
                    ApiErrorResponse(error.message ?: "Unknown Error")
                }
            }
        }

        /**
         * Checks run in a fixed order: the 403 body first, then 401, then a generic error carrying
         * the status code.
         */
        fun <T> create(response: Response<T>): ApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                if (body == null || response.raw().code == 204) { // check if it's 204 no_content
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }

            } else {
                // The error body can be read only once, so it is kept here for every check below.
                var errorMsg = response.errorBody()?.string()

                if (!errorMsg.isNullOrEmpty() && response.raw().code == HTTP_403) {
                    // a 403 body with "reason":"Invalid Token" means the token is invalid,
                    // a body that can't be read this way means the request is unauthorized
                    val result = kotlin.runCatching {
                        // This return exits create itself, which is allowed because runCatching is
                        // inline. The match ignores case, so {"reason":"invalid token"} also
                        // counts.
                        if (JSONObject(errorMsg).get("reason").toString().equals("Invalid Token", ignoreCase = true)) {
                            return ApiAuthErrorResponse<T>("Invalid token error")
                        }
                    }
                    // Non-JSON bodies or a missing "reason" throw here; any other reason falls
                    // through to a plain 403 error.
                    if (result.exceptionOrNull() != null) {
                        return ApiAuthErrorResponse<T>("Unauthorized error")
                    }
                }
                if (response.raw().code == HTTP_401) {
                    // invalid token 401 error
                    return ApiAuthErrorResponse<T>("Invalid token error")
                }
                // An empty body falls back to the status line's reason phrase.
                if (errorMsg.isNullOrEmpty()) {
                    errorMsg = response.raw().message
                }
                ApiErrorResponse(errorMsg ?: "Unknown Error\nCheck Network Connection", response.raw().code)
            }
        }
    }
}

/*
 * Describes a failed HTTP call by its status code, request URL and message; toString prints the
 * three on separate labelled lines.
 */
package com.elverex.rogue.common.exception

import retrofit2.Response as ApiResponse

data class ElveRexApiException(
    val statusCode: Int,
    val url: String,
    override val message: String?,
    override val cause: Throwable? = null,
) : ElveRexException() {
    override fun toString(): String {
        return "CODE: $statusCode \nURL: $url \nMESSAGE: $message"
    }

    /**
     * Takes the message from errorBody().string(), which consumes the body stream, so the error
     * body cannot be read again afterward.
     */
    constructor(response: ApiResponse<*>) : this(
        statusCode = response.raw().code,
        message = response.errorBody()?.string(),
        url = response.raw().request.url.toString(),
    )
}

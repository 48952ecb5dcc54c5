/*
 * Turns a failed API response into one error string. For HTTP 422 it parses errorMessage as JSON
 * and returns the code found under its error key; every other status gives the fixed default
 * message. Any exception along the way is passed to Crashes.C and also yields the default.
 */
package com.elverex.rogue.trade.model

import com.elverex.rogue.common.api.ApiErrorResponse
import com.microsoft.appcenter.crashes.Crashes
import org.json.JSONObject

object BaseTradeErrorStateConverter {

    private const val RECURRENT_TRADE_DEFAULT_ERROR = "Something went wrong."
    private const val RESPONSE_CODE_KEY = "code"
    private const val RESPONSE_ERROR_KEY = "error"

    private fun <T> getErrorCodeFromHttp422(errorResponse: ApiErrorResponse<T>): String {
        val errorMessageAsJson = JSONObject(errorResponse.errorMessage)
        return if (errorMessageAsJson.has(RESPONSE_ERROR_KEY)) {
            // The error value is turned into a string and parsed again, so it works whether it
            // arrives as a nested object or as a JSON string. For example, {"error":{"code":"X"}}
            // gives "X". A missing code key throws, and mapError then returns the default.
            JSONObject(errorMessageAsJson[RESPONSE_ERROR_KEY].toString())[RESPONSE_CODE_KEY].toString()
        } else {
            RECURRENT_TRADE_DEFAULT_ERROR
        }
    }

    fun <T> mapError(errorResponse: ApiErrorResponse<T>): String = runCatching {
        val httpError = errorResponse.httpError
        if (httpError != null && httpError.toInt() == 422) {
            getErrorCodeFromHttp422(errorResponse)
        } else {
            RECURRENT_TRADE_DEFAULT_ERROR
        }
    }.onFailure {
        Crashes.C(it, null, null)
    }.getOrDefault(RECURRENT_TRADE_DEFAULT_ERROR)
}

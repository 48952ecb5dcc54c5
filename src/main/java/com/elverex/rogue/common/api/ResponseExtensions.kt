package com.elverex.rogue.common.api

import com.elverex.rogue.common.exception.ElveRexApiException
import retrofit2.Response

/**
 * A 2xx response with a null body also throws, so callers always get a non-null body.
 */
@Throws(ElveRexApiException::class)
fun <T> Response<T>.bodyOrException(): T =
            body().let { body -> if (!isSuccessful || body == null) throw ElveRexApiException(this) else body }

/**
 * If Response unsuccessful, tries to get error body string and throws exception with this string, or the response code
 */
fun Response<Unit>.throwExceptionOnError() {
    if (isSuccessful) return
    // The error body can be read only once, so it is taken here.
    throw Exception(
        errorBody()?.string() ?: code().toString()
    )
}

/*
 * The result of a use case. Failure extends Resource2<Nothing>, so it fits any Resource2<T>, and
 * @JvmField lets Java read data and error as fields.
 */
package app.async

import app.variants.KycError

/**
 * What a ParamUseCase hands to its callback: the value its run returned, or the error its
 * ErrorMapper made of the Throwable that run threw.
 */
sealed class Resource2<out T> {
    data class Success<out T>(@JvmField val data: T) : Resource2<T>()
    data class Failure(@JvmField val error: KycError) : Resource2<Nothing>()
}

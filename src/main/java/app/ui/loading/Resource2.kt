package app.ui.loading

/**
 * Every state is typed Resource2<T?>, so data may be null and defaults to null.
 */
sealed class Resource2<out T>(open val data: T?) {
    data class Success<out T>(override val data: T? = null) : Resource2<T?>(data)
    data class Loading<out T>(override val data: T? = null) : Resource2<T?>(data)
    data class Error<out T>(override val data: T? = null) : Resource2<T?>(data)
}

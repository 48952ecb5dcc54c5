package app.ui.loading

/**
 * Every state is typed Resource2<T?>, so componentData may be null and defaults to null.
 */
sealed class Resource2<out T>(open val componentData: T?) {
    data class Data<out T>(override val componentData: T? = null) : Resource2<T?>(componentData)
    data class Loading<out T>(override val componentData: T? = null) : Resource2<T?>(componentData)
    data class Error<out T>(override val componentData: T? = null) : Resource2<T?>(componentData)
}

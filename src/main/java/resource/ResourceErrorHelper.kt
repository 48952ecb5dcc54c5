/*
 * Gives callers one place to mark a Resource LiveData as failed.
 */
package resource

import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource

/**
 * Puts a request's result LiveData into the error state with the given message.
 */
object ResourceErrorHelper {
    fun <T> setError(message: String, result: MutableLiveData<Resource<T>>) {
        // LiveData.setValue throws when called off the main thread, so callers must already be on
        // it.
        result.value = Resource.Error(message)
    }
}

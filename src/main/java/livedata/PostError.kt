/*
 * Error counterpart of postValue for Resource LiveData; the data defaults to null.
 */
package livedata

import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource

/**
 * Posts an error state (with optional data) to a request's result LiveData, from any thread.
 */
fun <T> MutableLiveData<Resource<T>>.postError(message: String, data: T? = null) {
    postValue(Resource.Error(message, data))
}

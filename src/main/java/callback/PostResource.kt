/*
 * postValue hands the state to the main thread, so several posts before it runs can collapse into
 * the last one; message defaults to null.
 */
package callback

import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource

/** Posts an authentication-error state to a request's result LiveData, from any thread. */
fun <T> MutableLiveData<Resource<T>>.postAuthError(message: String? = null) {
    postValue(Resource.Auth(message))
}

/** Posts a network-connection-error state to a request's result LiveData, from any thread. */
fun <T> MutableLiveData<Resource<T>>.postNetworkError(message: String? = null) {
    postValue(Resource.NetworkConnectionError(message))
}

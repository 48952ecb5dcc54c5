/*
 * Marks a Resource LiveData as loading, optionally carrying existing data.
 */
package app.state

import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource

fun <T> MutableLiveData<Resource<T>?>.setLoading(data: T? = null) {
    this.value = Resource.Loading(data)
}

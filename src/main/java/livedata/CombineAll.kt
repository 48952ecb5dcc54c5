/*
 * ANDs boolean LiveData flags into one result. A flag still unset counts as false, and an empty
 * list never emits anything.
 */
package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * True while every flag in the list is true; recomputed whenever one of them emits.
 */
fun List<LiveData<Boolean>>.combineAll(): LiveData<Boolean> {
    val result = MediatorLiveData<Boolean>()
    forEach { source -> result.addSource(source) { result.value = all { it.value == true } } }
    return result
}

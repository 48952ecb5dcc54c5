package livedata

import androidx.lifecycle.MutableLiveData

/** A LiveData that takes every value its ResourceDispatcher observes (the dispatcher's branch 0). */
class MutableValueHolder : MutableLiveData<Any?>()

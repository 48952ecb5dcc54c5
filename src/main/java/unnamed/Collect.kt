/*
 * Builds one Boolean LiveData from many, for enabling a form.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import stringutil.ResultObserver

/**
 * Combines validity flags into one: true once every source holds true, false while any holds false
 * or nothing yet. Recomputed on every change of any source (ResultObserver kind 2).
 */
fun collect(sources: List<LiveData<Boolean>>): LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
    // Each observer is given the mediator and the whole list, not just its own source.
    sources.forEach { source -> addSource(source, ResultObserver(this, sources)) }
}

/*
 * Shares one error LiveData. Subclasses and their callbacks set _error, and screens observe the
 * same object through the read-only error, where null means no error.
 */
package app.async

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.variants.Outcome

/**
 * Base of the view models that report a failure kind ([Outcome]) to their screen: subclasses post
 * to [_error] (Java: get_error()), screens observe [error]; null clears it.
 */
open class BaseViewModel : ViewModel() {

    val _error = MutableLiveData<Outcome?>()

    val error: LiveData<Outcome?> = _error
}

package app.session

import androidx.lifecycle.MutableLiveData
import holder.ComponentHolder
import mu.KLogging

/**
 * The constructor is private, so only code inside this class can create one.
 */
class Session private constructor(

    val config: ComponentHolder,
) {
    var token: String? = null

    init {
        MutableLiveData<Any>()
    }

  companion object : KLogging() {

    /**
     * Process-global Session instance; null until one has been set.
     */
    @Volatile
    var instance: Session? = null

  }
}

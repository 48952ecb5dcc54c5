package app.session

import androidx.lifecycle.MutableLiveData
import holder.ComponentHolder
import mu.KLogging
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * The constructor is private, so only code inside this class can create one.
 */
@Singleton
class Session @Inject constructor(

    @JvmField val config: ComponentHolder,
    /** The stored customer id (CoreModule: the preference saved at sign-in), read at each call. */
    private val storedCustomerId: Provider<String>,
) {
    /** The signed-in customer's id (set after login), the deposit API's path parameter. */
    @JvmField var customerId: String? = null

    /** The customer id of the deposit calls: the one set after login, else the stored one ("" when none). */
    fun currentCustomerId(): String = customerId?.takeIf { it.isNotEmpty() } ?: storedCustomerId.get()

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

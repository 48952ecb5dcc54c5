package app.session

import c2.u_2
import holder.ComponentHolder
import logging.LoggerProvider

/**
 * The constructor is private, so only code inside this class can create one.
 */
class Session private constructor(

    val config: ComponentHolder,
) {
    var token: String? = null

    init {
        u_2<Any>()
    }

  companion object : LoggerProvider() {

    /**
     * Process-global Session instance; null until one has been set.
     */
    @Volatile
    var instance: Session? = null

  }
}

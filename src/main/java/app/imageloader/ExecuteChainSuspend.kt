package app.imageloader

import kotlinx.coroutines.CoroutineScope

/**
 * c(request) runs only when the returned block is invoked, not here.
 */
public fun y3.c_2.executeChainSuspend(request: c4.h_2): suspend CoroutineScope.() -> Any? = { c(request) }

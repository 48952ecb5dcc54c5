package app.imageloader

import kotlinx.coroutines.CoroutineScope

/**
 * b(request) runs only when the returned block is invoked, not here.
 */
internal fun s3.e_2.executeBlockingSuspend(request: c4.h_2): suspend CoroutineScope.() -> Any? = { b(request) }

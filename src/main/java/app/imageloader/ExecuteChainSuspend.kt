/*
 * Returns a suspending lambda that, when invoked, proceeds this interceptor chain with the given
 * request.
 */
package app.imageloader

import kotlinx.coroutines.CoroutineScope

public fun coil.intercept.Interceptor.Chain.executeChainSuspend(request: coil.request.ImageRequest): suspend CoroutineScope.() -> Any? = { proceed(request) }

/*
 * Returns a suspending lambda that, when invoked, executes the given request on this ImageLoader.
 */
package app.imageloader

import kotlinx.coroutines.CoroutineScope

internal fun coil.ImageLoader.executeBlockingSuspend(request: coil.request.ImageRequest): suspend CoroutineScope.() -> Any? = { execute(request) }

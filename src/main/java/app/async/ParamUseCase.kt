/*
 * Runs a use case's suspend work on the IO dispatcher and hands the result, wrapped as Resource2,
 * to a callback in the caller's scope. Any exception other than cancellation becomes a Failure
 * through the ErrorMapper that createFallback returns.
 */
package app.async

import app.variants.ErrorMapper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A use case: [run] does the work off the main thread, and the callback gets its outcome as a
 * [Resource2] in the caller's scope (a view model's scope delivers on the main thread).
 */
abstract class ParamUseCase<out Type, in Params> {

    abstract suspend fun run(params: Params): Type

    /**
     * Maps what [run] throws to the error of Resource2.Failure; subclasses may map their own.
     */
    open suspend fun createFallback(): ErrorMapper = errors.ErrorMapper()

    operator fun invoke(params: Params, scope: CoroutineScope, onResult: (Resource2<Type>) -> Unit = {}) {
        scope.launch {
            val result = withContext(Dispatchers.IO) {
                try {
                    Resource2.Success(run(params))
                } catch (e: CancellationException) {
                    throw e
                } catch (t: Throwable) {
                    Resource2.Failure(createFallback().map(t))
                }
            }
            // Runs after withContext returns, back on the scope's own dispatcher.
            onResult(result)
        }
    }

    fun execute(params: Params, scope: CoroutineScope, onResult: (Resource2<Type>) -> Unit = {}) =
        invoke(params, scope, onResult)

    /** The parameter of a use case that takes none. */
    class None
}

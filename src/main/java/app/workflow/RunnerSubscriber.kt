/*
 * Passes each emitter output to onOutput, suspending between outputs, until the calling scope
 * stops being active.
 */
package app.workflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal suspend inline fun <OutputT : Any> CoroutineScope.subscribe(
  runner: Emitter<OutputT>,
  crossinline onOutput: (OutputT) -> Unit,
) {
  while (isActive) onOutput(runner.awaitOutput())
}

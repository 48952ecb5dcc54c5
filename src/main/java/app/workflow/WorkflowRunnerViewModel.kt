/*
 * Runs a workflow runtime behind an Android ViewModel. Factory.create builds the o_2 runtime from
 * an Emitter.Config and takes its first rendering synchronously into a MutableStateFlow. It then
 * launches the h_2 render loop in a scope of its own, with a callback that sends outputs into a
 * channel. The view model reads outputs from that channel and reads snapshots and renderings from
 * the state flow. When the view model is cleared it cancels the scope, which also closes the
 * channel.
 */
package app.workflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.workflow.SnapshotStore.Snapshotting
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import xf.g_2
import xf.h_2
import xf.i_2
import xf.r_2
import xf.y_2
import yf.a_2
import yf.o_2

internal class WorkflowRunnerViewModel<out OutputT : Any> (
  scope: CoroutineScope,
  outputs: ReceiveChannel<OutputT>,
  sessionsFlow: StateFlow<i_2<Any>>,
) : ViewModel(), Emitter<OutputT>, Snapshotting {

  private val scope = scope
  private val outputs = outputs
  private val sessionsFlow = sessionsFlow
  /**
   * Each rendering is the a field of a session value, picked out by RenderingSelector.
   */
  private val renderingsFlow: StateFlow<Any> =
    MappedStateFlow(sessionsFlow, RenderingSelector, MappedFlow(sessionsFlow, RenderingSelector))

  /**
   * Channel() is a rendezvous channel, so the render loop's send waits until a caller here
   * receives. After onCleared the channel is closed with the job's cancellation cause, and receive
   * then throws that cause.
   */
  override suspend fun awaitOutput(): OutputT = outputs.receive()

  /**
   * Reads the b field of whatever session value is current, without suspending.
   */
  override fun currentSnapshot(): r_2 = sessionsFlow.value.b

  /**
   * Renderings of the running workflow.
   */
  override fun getRenderingsFlow(): StateFlow<Any> = renderingsFlow

  override fun onCleared() {
    val cancellationException = CancellationException("WorkflowRunnerViewModel cleared.")
    // Cancelling this job fires the completion handler set in Factory.create, which closes
    // outputs. CoroutineScope(dispatcher) always adds a Job, so a scope made by the Factory never
    // reaches the null branch.
    when (val scopeJob = scope.coroutineContext[Job]) {
      null ->
        throw IllegalStateException(
          "Scope cannot be cancelled because it does not have a job: $scope"
        )

      else -> scopeJob.cancel(cancellationException)
    }
  }

  private object RenderingSelector : Function1<i_2<Any>, Any> by {
    it.a
  }

  class Factory<PropsT, OutputT : Any>(
    store: SnapshotStore,
    renderingsProvider: () -> Emitter.Config<PropsT, OutputT>,
  ) : ViewModelProvider.Factory {

    private val store = store
    /**
     * The snapshot is taken once, when the factory is built, so every view model it creates starts
     * from the same snapshot. A store that is not a DefaultSnapshotStore makes the cast throw.
     */
    private val initialSnapshot =
      (store as DefaultSnapshotStore).snapshot()
    private val renderingsProvider = renderingsProvider

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
      renderingsProvider().let { (worker, props, dispatcher, interceptors) ->
        val outputsScope = CoroutineScope(dispatcher)
        val outputs = Channel<OutputT>()
        // This is non-null because CoroutineScope adds a Job when the given context has none.
        val job = outputsScope.coroutineContext[Job]!!
        // When the job ends, normally or by cancellation, outputs is closed with the ending cause,
        // so waiting receivers stop.
        job.invokeOnCompletion { outputs.close(it) }
        val onOutput: suspend (OutputT) -> Unit = { outputs.send(it) }
        // No interceptors gives g_2, one is used directly, and two or more are wrapped in a_2. For
        // example, a list of three yields a single a_2.
        val interceptor: y_2 = when (interceptors.size) {
          0 -> g_2
          1 -> interceptors.first()
          else  -> a_2(interceptors)
        }
        val runtime = o_2(outputsScope, worker, props, initialSnapshot, interceptor)
        val firstRendering =
          try {
            runtime.a()
          } catch (error: Throwable) {
            // A failing first render pass cancels the runtime before the error is rethrown.
            val cause =
              error as? CancellationException
                ?: CancellationException("Workflow runtime failed", error)
            runtime.d.a.cancel(cause)
            // The original error is rethrown, not the wrapping CancellationException built for the
            // runtime.
            throw error
          }
        // Seeding the flow with the first rendering gives it a value before the render loop has
        // run.
        val sessionsFlow = MutableStateFlow(firstRendering)
        val renderLoop =
          h_2(runtime, sessionsFlow, onOutput, null) as suspend CoroutineScope.() -> Unit
        // ATOMIC start makes the loop begin running even if the scope is cancelled before the loop
        // is dispatched.
        outputsScope.launch(start = CoroutineStart.ATOMIC, block = renderLoop)
        WorkflowRunnerViewModel(outputsScope, outputs, sessionsFlow)
          .also { vm -> store.forever(vm) }
      } as T
  }
}

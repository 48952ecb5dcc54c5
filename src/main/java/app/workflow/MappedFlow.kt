/*
 * A cold mapping flow: each collect collects source again and emits mapper of every value, caching
 * nothing.
 */
package app.workflow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MappedFlow<T, R : Any>(
  private val source: Flow<T>,
  private val mapper: (T) -> R,
) : Flow<R> {
  override suspend fun collect(collector: FlowCollector<R>) {
    source.collect { collector.emit(mapper(it)) }
  }
}

package coroutine.blocks

import bj.c_2
import hj.l_2
import zi.d_2
import zi.f_2

/**
 * Continuation with its own context that runs [block] on its first resumption and hands back
 * the result on the second.
 */
class ContinuationBlockLinked(
    val capturedCompletion: d_2<Any?>,
    val capturedContext: f_2,
    completion: d_2<Any?>,
    context: f_2,
    val block: l_2<d_2<Any?>, Any?>
) : c_2(completion, context) {
    /**
     * Same steps as ContinuationBlock, but the given context is passed to the base class. Label 0
     * runs block, 1 returns the result, and a third resumption throws.
     */
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                bg.f_2.D(result)
                // Label is set to 1 before block runs, so a later resumption returns its result.
                block.invoke(this)
            }
            1 -> {
                label = 2
                bg.f_2.D(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

package coroutine.blocks

import bg.f_2
import bj.g_2
import hj.l_2
import zi.d_2

/**
 * Continuation that runs [block] on its first resumption and hands back the result on the second.
 */
class ContinuationBlock(
    val capturedCompletion: d_2<Any?>,
    completion: d_2<Any?>,
    val block: l_2<d_2<Any?>, Any?>
) : g_2(completion) {
    /**
     * Label 0 runs block, 1 returns the resumed result, and any later resumption throws.
     */
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                f_2.D(result)
                // Block gets this continuation, so when it resumes, label is already 1 and its
                // result is passed back.
                block.invoke(this)
            }
            1 -> {
                label = 2
                f_2.D(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

/*
 * Models SelfieFlow's progress as states the flow switches on. Only Collected, Pending and Done
 * carry selfies; the others report an empty list.
 */
package selfie.ui

/** Where SelfieFlow is: the instructions, the selfies taken so far, their upload, the submission. */
sealed class SelfieState {
    /** The selfies taken so far. */
    open val selfies: List<Selfie> get() = emptyList()

    /** The instructions show. */
    object Idle : SelfieState()

    /** Taking the next selfie; [selfies] are taken and uploaded. */
    class Collected(override val selfies: List<Selfie>) : SelfieState()

    /** Uploading the newest selfie of [next], which follows once it is uploaded. */
    class Pending(@JvmField val next: SelfieState) : SelfieState() {
        // Pending forwards to the state it wraps, so Pending(Collected([a, b])) reports [a, b] and
        // its newest selfie is b.
        override val selfies: List<Selfie> get() = next.selfies
    }

    /** Every selfie is uploaded: submitting the verification. */
    object Ready : SelfieState()

    /** The verification is submitted. */
    object Success : SelfieState()

    /** The capture ended ([stopped] by the user) with [selfies]. */
    class Done(override val selfies: List<Selfie>, val stopped: Boolean) : SelfieState()
}

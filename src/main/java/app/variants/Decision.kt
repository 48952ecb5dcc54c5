/*
 * Five singleton decision cases of a sealed type that also counts as a KycError.
 */
package app.variants

sealed class Decision : KycError {
    object Accept : Decision()
    object Reject : Decision()
    object Defer : Decision()
    object Skip : Decision()
    object Retry : Decision()
}

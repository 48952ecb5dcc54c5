/*
 * Four singleton outcome cases of a sealed type that also counts as a KycError.
 */
package app.variants

sealed class Outcome : KycError {
    object Success : Outcome()
    object Failure : Outcome()
    object Pending : Outcome()
    object Cancelled : Outcome()
}

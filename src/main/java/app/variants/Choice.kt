/*
 * Four singleton cases of a sealed type that also counts as a KycError.
 */
package app.variants

sealed class Choice : KycError {
    object Left : Choice()
    object Right : Choice()
    object Center : Choice()
    object Both : Choice()
}

/*
 * Sealed root class, so every subclass must be declared in this module and package.
 */
package app.support

public sealed class DefaultCtorBase

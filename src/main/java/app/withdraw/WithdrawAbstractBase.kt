/*
 * Abstract base class with no members; subclasses supply one nullable argument.
 */
package app.withdraw

abstract class WithdrawAbstractBase(@Suppress("UNUSED_PARAMETER") marker: Any?)

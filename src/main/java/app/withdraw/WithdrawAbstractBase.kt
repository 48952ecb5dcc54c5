package app.withdraw

/**
 * Declares no members or constructor parameters.
 */
abstract class WithdrawAbstractBase

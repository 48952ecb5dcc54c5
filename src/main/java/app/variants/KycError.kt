package app.variants

/**
 * The error a failed use case hands on (Resource2.Failure): Outcome, Signal, Decision and Choice
 * are its kinds, and an ErrorMapper turns a Throwable into one.
 */
interface KycError

package util

/** Whether this is a social security number as the onboarding screen takes it: nine digits (dashes removed before). */
fun String.isValidSsn(): Boolean = length == 9 && all { it.isDigit() }

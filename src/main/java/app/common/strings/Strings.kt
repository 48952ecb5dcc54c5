package app.common.strings

/** The empty string, for `String.EMPTY` fallbacks. */
val String.Companion.EMPTY: String get() = ""

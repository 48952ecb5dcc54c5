/*
 * JvmName lets Java call these as static SnackbarExtensions methods with the View as first
 * argument; both pass every argument through unchanged, with an empty action and no listener by
 * default.
 */
@file:JvmName("SnackbarExtensions")

package app.ui.util

import android.view.View

// Kotlin callers show snackbars as View extensions; these hand each call to SnackbarUtils.

fun View.showSnackbar(
    text: String,
    duration: Int,
    type: SnackbarType,
    action: String = "",
    listener: View.OnClickListener? = null
) = SnackbarUtils.showSnackbar(this, text, duration, type, action, listener)

/**
 * Same parameters, defaults and body as showSnackbar: only the name differs.
 */
fun View.showSnackbarWithDefaults(
    text: String,
    duration: Int,
    type: SnackbarType,
    action: String = "",
    listener: View.OnClickListener? = null
) = SnackbarUtils.showSnackbar(this, text, duration, type, action, listener)

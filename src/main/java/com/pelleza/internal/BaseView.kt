/*
 * Wraps the root view that a presenter activity adds to its screen.
 */
package com.pelleza.internal

import android.view.View

/** The view a presenter activity shows. */
interface BaseView {
    val view: View
}

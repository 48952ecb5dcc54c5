/*
 * Resolves a theme colour attribute to a colour int.
 */
package util

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/** The colour that the theme of [context] gives attribute [attr]. */
@ColorInt
fun resolveColor(context: Context, @AttrRes attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    // A resource id means the attribute points at a colour resource, which is read through
    // getColor; otherwise the colour was stored directly in data.
    return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
}

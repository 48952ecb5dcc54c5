/*
 * Stand-alone extension helpers for text fields, navigation, theme lookups and amounts. None of
 * them share state, so they can be called in any order. For example, " 12,000 " loses its commas,
 * is trimmed, and parses as 12000, while text that does not parse falls back to zero. Crypto
 * amounts are formatted through AppExtensionsKt.formatCurrencyDefaults with the currency and a
 * fixed last argument.
 */
package util

import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.support2.AppExtensionsKt
import com.elverex.rogue.common.model.CurrencyEnum
import java.math.BigDecimal

/** Adds a text watcher to the field. */
fun TextView.addTextWatcher(watcher: TextWatcher) {
    addTextChangedListener(watcher)
}

/** Calls onChanged with the field's whole text after each change. */
fun EditText.setTextChangedListener(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        // Only afterTextChanged reports, so the callback sees the text after the edit. A null
        // Editable is passed on as an empty string.
        override fun afterTextChanged(s: Editable?) = onChanged(s?.toString().orEmpty())
    })
}

/** Calls onDone when the keyboard's Done action is pressed in the field. */
fun EditText.setDoneActionListener(onDone: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onDone()
            // Returning true marks the Done action as handled, so the editor's default handling
            // does not also run. Other actions return false and keep their default.
            true
        } else {
            false
        }
    }
}

/** Navigates only when the current destination has the action (a second tap does nothing). */
fun NavController.safeNavigate(directions: NavDirections) {
    // The check fails when there is no current destination or the action is not defined from it,
    // for example after a first tap has already moved on. The call is then dropped instead of
    // navigate throwing.
    if (currentDestination?.getAction(directions.actionId) != null) {
        navigate(directions)
    }
}

/** Shows the text underlined, as a link. */
fun TextView.styleAsLink() {
    // OR-ing keeps the existing paint flags and only adds the underline bit.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

/** The theme's value of the attribute with this name; TYPE_NULL when the theme doesn't set it. */
fun Context.resolveAttribute(name: String): TypedValue {
    val typedValue = TypedValue()
    // The attribute is looked up by name in the app's own package at runtime, and 0 means no such
    // attribute exists.
    val id = resources.getIdentifier(name, "attr", packageName)
    if (id != 0) {
        // The final true asks the theme to follow references to the final value.
        theme.resolveAttribute(id, typedValue, true)
    }
    // When the name was unknown or the theme does not set the attribute, the TypedValue keeps its
    // default type.
    return typedValue
}

/** An amount typed with group separators ("1,234.5") as a number; text that is no number is 0. */
fun String.toBigDecimalAmount(): BigDecimal = replace(",", "").trim().toBigDecimalOrNull() ?: BigDecimal.ZERO

/** The amount and the currency's code, e.g. "0.12345678 BTC" (US number format). */
fun BigDecimal.formatCryptoCurrencyAmountAndCode(currency: CurrencyEnum?): String =
    AppExtensionsKt.formatCurrencyDefaults(this, null, null, null, currency, 7)

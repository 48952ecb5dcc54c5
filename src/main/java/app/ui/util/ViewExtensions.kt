/*
 * Collects extension helpers for Android views: theme-attribute colours and backgrounds,
 * visibility from nullable values, keyboard control, text watchers, span edits on TextView text,
 * and RecyclerView dividers. The click helpers route clicks through a debounce closure launched in
 * a new MainScope, so only the first click in each interval reaches the listener. The span helpers
 * rebuild the text as a SpannableString and assign it back, replacing the view's current text.
 */
package app.ui.util

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ImageSpan
import android.text.style.SubscriptSpan
import android.text.style.URLSpan
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.ui2.DividerDecoration
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum
import com.google.android.material.textfield.TextInputEditText
import app.ui.click2.ClickDispatcher
import app.ui.click2.ClickDispatcher as ClickHandler
import app.touch.AccessibleTouchDelegateRunnable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.regex.PatternSyntaxException
import kotlinx.coroutines.MainScope

fun View.postSafely() {
    // post queues the runnable on the view's UI thread message queue instead of running it
    // immediately.
    post(AccessibleTouchDelegateRunnable(this, 1))
}

fun TextView.appendStatusDot(@DrawableRes status: Int) {
    // Falls back to a plain oval shape when the drawable resource cannot be loaded.
    val dotDrawable = ContextCompat.getDrawable(this.context, status) ?: ShapeDrawable(OvalShape())
    // Right and bottom are set to lineHeight, so with left and top at 0 and a lineHeight of 48 the
    // dot is drawn 48 by 48 px.
    dotDrawable.setBounds(
        dotDrawable.bounds.left,
        dotDrawable.bounds.top,
        this.lineHeight,
        this.lineHeight
    )

    val typedValue = TypedValue()
    this.context.theme.resolveAttribute(R.attr.primaryA, typedValue, true)
    // SRC_ATOP keeps the drawable's own alpha shape but paints it in the theme's primaryA colour.
    dotDrawable.colorFilter =
        PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)
    val dotImage = ImageSpan(dotDrawable)
    // Two spaces are appended and only the last one is covered by the spans. For "Active" the
    // length becomes 8, the image replaces index 7, and index 6 stays as a visible gap.
    val spannableString = SpannableString(this.text.toString() + "  ")
    spannableString.setSpan(
        dotImage,
        spannableString.length - 1, spannableString.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    // Drawing the dot as a subscript lowers it toward the text baseline.
    spannableString.setSpan(
        SubscriptSpan(),
        spannableString.length - 1, spannableString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = spannableString
}

fun TextInputEditText.doOnTextChanged(action: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /* do nothing */
        }

        override fun afterTextChanged(s: Editable?) {
            // Receives the whole text after every edit; a null Editable arrives as the string
            // "null".
            action(s.toString())
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /* do nothing */
        }
    })
}

// Runs the action for the first call, then ignores further calls until delayMillis has passed.
fun <T> debounce(
    delayMillis: Long,
    scope: CoroutineScope,
    action: (T) -> Unit
): (T) -> Unit {
    // Shared by every call to the returned lambda; a non-null value means a run is still inside
    // its action or delay window.
    var lastJob: Job? = null
    return { param: T ->
        if (lastJob == null) {
            lastJob = scope.launch {
                action(param)
                delay(delayMillis)
                // Cleared only after the delay, so the window is measured from the start of the
                // action.
                lastJob = null
            }
        }
    }
}

fun Context.dpToPx(value: Int): Float {
    // Scales by display density; for example 16 dp on a density of 2.0 gives 32.0 px.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value.toFloat(),
        resources.displayMetrics
    )
}

fun View.hideKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0)
}

fun EditText.setPrecisionFilter(
    digits: CurrencyEnum.EditTextPrecision,
    allowZero: Boolean = true
) {
    // If building the filter throws PatternSyntaxException, the field is disabled and shows the
    // exception message as its hint.
    try {
        this.filters = arrayOf(
            DecimalInputFilter(
                digits,
                allowZero
            )
        )
    } catch (e: PatternSyntaxException) {
        this.isEnabled = false
        this.hint = e.message
    }
}

fun TextInputEditText.setOnImeAction(doOnImeAction: () -> Unit) {
    this.setOnEditorActionListener(ImeActionListener(doOnImeAction, this))
}

fun TextView.stripUrlUnderlines() {
    val spannableString = SpannableString(this.text)
    val spans: Array<URLSpan> =
        spannableString.getSpans(0, spannableString.length, URLSpan::class.java)

    for (urlSpan: URLSpan in spans) {
        // The replacement keeps the original URL, so link clicks still open it; only the underline
        // is turned off when drawing.
        val span = object : URLSpan(urlSpan.url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        spannableString.setSpan(
            span,
            spannableString.getSpanStart(urlSpan),
            spannableString.getSpanEnd(urlSpan),
            0
        )
    }
    this.text = spannableString
}

fun View.setBackgroundFromAttr(@AttrRes attr: Int?) {
    val typedValue = TypedValue()
    // A null attribute falls back to backgroundPrimary. typedValue.data is used directly as a
    // colour int, so the attribute must resolve to a plain colour.
    this.context.theme.resolveAttribute(
        attr ?: R.attr.backgroundPrimary,
        typedValue,
        true
    )
    this.setBackgroundColor(typedValue.data)
}

fun setOnClickListenerDebounced(view: View, listener: View.OnClickListener?) {
    // An 800 ms window; a null listener still takes part in debouncing but does nothing on click.
    val clickAction = debounce<View>(800L, MainScope(), action = {
        listener?.onClick(it)
    })

    // ClickHandler is an import alias of ClickDispatcher, so both click helpers install the same
    // dispatcher type.
    view.setOnClickListener(ClickHandler(clickAction))
}

fun View.setOnClickListenerDebouncedWithInterval(
    listener: View.OnClickListener?,
    interval: Long = 800L
) {
    val clickAction = debounce<View>(interval, MainScope(), action = { view ->
        listener?.onClick(view)
    })

    this.setOnClickListener(ClickDispatcher(clickAction))
}

fun setHtmlText(view: TextView, text: String?) {
    // Null text leaves the view's current text unchanged.
    text?.let {
        view.text = HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}

fun TextView.setTextColorFromAttr(@AttrRes colorAttr: Int?) {
    val typedValue = TypedValue()
    this.context.theme.resolveAttribute(
        colorAttr ?: R.attr.primaryA,
        typedValue,
        true
    )
    this.setTextColor(typedValue.data)
}

fun TextView.setTextColorRes(@ColorRes resId: Int?) {
    resId?.let {
        this.setTextColor(ContextCompat.getColor(this.context, it))
    }
}

fun setTextResOrEmpty(view: TextView, @StringRes res: Int?) {
    // Resource id 0 is treated like null and clears the text instead of calling setText with an
    // invalid id.
    if (res == null || res == 0) {
        view.text = ""
    } else {
        view.setText(res)
    }
}

fun addDividerDecoration(
    recyclerView: RecyclerView,
    color: DividerDecoration.DividerStyle?,
    drawable: Drawable?,
    bottomMarginPx: Float?
) {
    // No divider is added unless a style is given.
    if (color != null) {
        val margin = if (bottomMarginPx == null) {
            0
        } else {
            // The margin is truncated toward zero, so 12.7 px becomes 12.
            bottomMarginPx.toInt()
        }

        // Created only so that its drawable, the theme's default list divider, can be passed to
        // DividerDecoration.
        val itemDecoration =
            DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)

        recyclerView.addItemDecoration(
            DividerDecoration(
                color,
                margin,
                itemDecoration.drawable
            )
        )
    }
}

fun View.setVisibleIf(flag: Boolean?) {
    // Both null and false hide the view with GONE, so it takes no layout space.
    this.visibility = if (flag == true) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.setVisibleIfNotNull(value: Int?) {
    this.visibility = if (value != null) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.setVisibleIfNotNullText(text: String?) {
    // Only null hides the view; an empty string still leaves it VISIBLE.
    this.visibility = if (text != null) {
        View.VISIBLE
    } else {
        View.GONE
    }
}

fun View.toggleKeyboard() {
    val imm = this.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Toggles the soft keyboard no matter which view has focus; this view only supplies the
    // context.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
}

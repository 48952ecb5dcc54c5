/*
 * Builds a row of one-character EditText boxes for entering a code and moves focus and styling
 * between them as the user types. Box count, sizes, colours and backgrounds are read once from
 * styled attributes in init. Where a background is not set, a rounded rectangle built from theme
 * colours is used. focusedIndex is the shared cursor: the text watchers, onKey, focus listeners,
 * setText and clearAll all move it, and refreshStyles derives every box's look from it. The
 * updating flag keeps changes made from code out of the watcher's auto-advance.
 */
package com.elverex.rogue.onboarding.presentation.customView

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elverex.mobile.R

class OTPView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * One box per code position, in screen order; each listener captures its box's index into this
     * list.
     */
    private val editTexts: MutableList<EditText> = mutableListOf()
    /**
     * Boxes before this index are styled filled and boxes after it default. It may equal
     * editTexts.size, which styles every box as filled.
     */
    private var focusedIndex: Int = 0
    /**
     * Kept true while code changes text, so afterTextChanged does not advance focus for those
     * edits.
     */
    private var updating: Boolean = false
    private var onFinishListener: ((String) -> Unit) = {}
    private var contextMenuItemListener: OTPEditTextContextMenuItemListener? = null

    // Edit Text Attrs
    private val otpLength: Int
    private val cursorVisible: Boolean
    private val inputType: Int
    private var boxWidth: Int
    private var boxHeight: Int
    private val boxMargin: Int
    private val textSize: Int
    private val textColor: Int
    private val defaultBackground: Drawable

    private val activeTextSize: Int
    private val activeTextColor: Int
    private val activeBackground: Drawable

    private val filledTextSize: Int
    private val filledTextColor: Int
    private val filledBackground: Drawable

    /**
     * All attributes are read before setupEditTexts, which uses them. The finally block recycles
     * the TypedArray even if setup throws.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.otp_view_layout, this, true)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.OTPView, 0, 0)
        try {
            otpLength = typedArray.getInteger(14, 1)
            cursorVisible = typedArray.getBoolean(18, false)
            inputType = typedArray.getInteger(0, InputType.TYPE_NULL)
            boxWidth = typedArray.getDimensionPixelSize(16, 44)
            boxHeight = typedArray.getDimensionPixelSize(15, 44)
            typedArray.getColor(4, Color.BLACK)
            boxMargin = typedArray.getDimensionPixelSize(
                17,
                context.resources.getDimensionPixelSize(R.dimen.margin_small)
            )
            textSize = typedArray.getDimensionPixelSize(
                20,
                context.resources.getDimensionPixelSize(R.dimen.label_small)
            )
            textColor = typedArray.getInteger(19, Color.BLACK)
            defaultBackground = typedArray.getDrawable(3) ?: createBackground(
                R.attr.primaryA
            )

            // Active and filled text size and colour fall back to the default ones. Only the
            // active background has its own fallback, a rectangle with a contentAccent border.
            activeTextSize =
                typedArray.getDimensionPixelSize(12, textSize)
            activeTextColor =
                typedArray.getInteger(11, textColor)
            activeBackground = typedArray.getDrawable(9)
                ?: createBackground(R.attr.contentAccent)

            filledTextSize =
                typedArray.getDimensionPixelSize(8, textSize)
            filledTextColor =
                typedArray.getInteger(7, textColor)
            // Unless this is set, filled boxes reuse the default background drawable.
            filledBackground = typedArray.getDrawable(5)
                ?: defaultBackground

            setupEditTexts()
        } finally {
            typedArray.recycle()
        }
    }

    private fun setupEditTexts() {
        // Create and add EditText views dynamically based on OTP length
        if (otpLength > 0) {
            for (i in 0 until otpLength) {
                val editText = EditText(context).apply {
                    isCursorVisible = cursorVisible
                    this.inputType = this@OTPView.inputType
                    val params = LinearLayout.LayoutParams(
                        boxWidth,
                        boxHeight
                    )
                    // Only the first box gets an 8 dp left inset. Every box, the last one
                    // included, gets boxMargin on its right.
                    params.setMargins(
                        if (i == 0) dpToPx(8) else dpToPx(0),
                        dpToPx(8),
                        boxMargin,
                        dpToPx(8)
                    )
                    layoutParams = params
                    gravity = Gravity.CENTER
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this@OTPView.textSize.toFloat())
                    setTextColor(textColor)
                    background = defaultBackground
                    onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) setSelection(text.length)
                    }
                }

                editTexts.add(editText)
                // Boxes are shown inside the inflated otp_wrapper. If that view is not found, they
                // are still tracked in editTexts but not added to the layout.
                val wrapper = findViewById<LinearLayout>(R.id.otp_wrapper)

                if (wrapper != null) {
                    wrapper.addView(editText)
                }

                (editTexts.get(i) as TextView).addTextChangedListener(
                    object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            // Advance to the next field once a character is typed
                            if (!updating && !s.isNullOrEmpty()) {
                                // Advancing from the captured i rather than the current
                                // focusedIndex starts the jump at the box that was typed in. For
                                // example, typing in box 1 moves focus to box 2.
                                focusedIndex = i
                                moveFocus(true)
                            }
                        }
                    }
                )
                editTexts.get(i).setOnKeyListener { view, keyCode, event ->
                    onKey(this, i, view, keyCode, event)
                }
                // This replaces the listener set in apply above. Focusing a box, by tap or by
                // requestFocus, makes it the active index and restyles all boxes.
                editTexts[i].onFocusChangeListener =
                    View.OnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            focusedIndex = i
                            refreshStyles()
                        }
                    }
            }
        }
        refreshStyles()
        // Focusing the first box and showing the keyboard are posted 100 ms later instead of
        // running during construction. This step needs at least one box.
        editTexts[0].postDelayed(Runnable {
            editTexts[0].requestFocus()
            toggleKeyboard(true, editTexts[0])
        }, 100)
    }

    /**
     * Joins the first character of each box in order; for example, boxes 4, 2, 7 give 427.
     */
    private fun getStringFromFields(): String {
        var data: String = ""
        for (e in editTexts) {
            data += e.text.firstOrNull()
        }
        return data
    }

    /**
     * Uses the system display density and truncates the result. At density 2.75, 8 dp is 22 px and
     * 2 dp becomes 5 px.
     */
    private fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Both theme attributes must resolve to a colour resource reference, because the colour is
     * looked up through typedValue.resourceId. The one TypedValue is reused for both lookups.
     */
    private fun createBackground(attr: Int): Drawable {
        val shape = GradientDrawable()
        shape.shape = GradientDrawable.RECTANGLE
        shape.cornerRadius = dpToPx(8).toFloat() // Custom border radius in dp
        val typedValue = TypedValue()
        context.theme.resolveAttribute(
            R.attr.backgroundPrimary,
            typedValue,
            true
        )
        val primaryBack =
            ContextCompat.getColor(context, typedValue.resourceId)
        shape.setColor(primaryBack) // Background color

        context.theme.resolveAttribute(
            attr,
            typedValue,
            true
        )
        val borderColor =
            ContextCompat.getColor(context, typedValue.resourceId)
        shape.setStroke(
            dpToPx(2),
            borderColor
        )
        return shape
    }

    companion object {
        const val DEFAULT_VALUE = 0

        fun onKey(
            context: OTPView,
            index: Int,
            view: View?,
            keyCode: Int,
            event: KeyEvent
        ): Boolean {
            // On Delete, the box at index is cleared if it has text, and otherwise the box before
            // it is cleared. moveFocus(false) then steps back from focusedIndex, not from index.
            // For example, with boxes 5, 3 and an empty focused box 2, Delete clears box 1 and
            // moves focus to it.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                // Handle backspace press
                context.updating = true
                if (context.editTexts[index].text.toString() != "") {
                    context.editTexts[index].setText("")
                } else if (index - 1 >= 0) {
                    context.editTexts[index - 1].setText("")
                }
                context.moveFocus(false)
                context.updating = false
            }
            // Enter reports the code only when no box is blank.
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                if (context.isComplete()) {
                    context.onFinishListener(context.getStringFromFields())
                }
            }
            // The key is left unconsumed, so the EditText's own handling of Delete and Enter still
            // runs.
            return false
        }
    }


    fun isComplete(): Boolean {
        return editTexts.all { !it.text.isNullOrBlank() }
    }

    /**
     * Going below zero clamps focusedIndex to 0 without requesting focus. A valid index requests
     * focus, and the focus listener then sets focusedIndex again. Going past the last box clears
     * focus, hides the keyboard and fires the finish callback, which leaves every box styled
     * filled. For example, with 4 boxes, typing in box 3 takes focusedIndex to 4 and finishes.
     */
    fun moveFocus(forward: Boolean) {
        focusedIndex = if (forward) focusedIndex + 1 else focusedIndex - 1
        if (focusedIndex < 0) {
            focusedIndex = 0
        } else if (focusedIndex < editTexts.size) {
            editTexts[focusedIndex].requestFocus()
        } else {
            editTexts.forEach { it.clearFocus() }
            val editText = editTexts.last()
            toggleKeyboard(false, editText)
            onFinishListener(
                getStringFromFields()
            )
        }
        refreshStyles()
    }

    /**
     * Hiding uses only the box's window token. The manager lookup is nullable, so if it is absent
     * neither call is made.
     */
    fun toggleKeyboard(show: Boolean, editText: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (show) imm?.showSoftInput(
            editText,
            0
        ) else imm?.hideSoftInputFromWindow(
            editText.applicationWindowToken,
            0
        )
    }

    /**
     * For example, with 4 boxes and focusedIndex 2, boxes 0 and 1 get filled styling, box 2 active
     * and box 3 default. Text content is not checked, so an empty box before the active one still
     * looks filled.
     */
    private fun refreshStyles() {
        if (editTexts.size > 0) {
            for (index in 0 until editTexts.size) {
                val editText = editTexts[index]
                if (index < focusedIndex) {
                    editText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        filledTextSize.toFloat()
                    )
                    editText.setTextColor(filledTextColor)
                    editText.background = filledBackground
                } else if (index == focusedIndex) {
                    editText.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        activeTextSize.toFloat()
                    )
                    editText.setTextColor(activeTextColor)
                    editText.background = activeBackground
                } else if (index > focusedIndex) {
                    editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    editText.setTextColor(textColor)
                    editText.background = defaultBackground
                }
            }
        }
    }

    interface OTPEditTextContextMenuItemListener {
        fun onMenuItemSelected(selectedText: String)
    }

    fun setOTPEditTextContextMenuItemListener(otpEditTextContextMenuItemListener: OTPEditTextContextMenuItemListener) {
        contextMenuItemListener = otpEditTextContextMenuItemListener
    }

    fun setOnFinishListener(func: (String) -> Unit) {
        onFinishListener = func
    }

    /**
     * Characters past the box count are dropped, and boxes beyond the value's length are emptied,
     * all with the auto-advance suppressed.
     */
    fun setText(value: String) {
        updating = true
        if (editTexts.size > 0) {
            for (i in 0 until editTexts.size) {
                if (i < value.length) {
                    editTexts[i].setText(value[i].toString())
                } else {
                    editTexts[i].setText("")
                }
            }
        }
        // A short value makes the first empty box active and shows the keyboard for it without
        // requesting focus. For example, 6 boxes and 123 make box 3 active. A value at least as
        // long as the box count clears focus, styles every box filled and hides the keyboard.
        if (value.length < editTexts.size) {
            focusedIndex = value.length
            updating = false
            toggleKeyboard(true, editTexts[focusedIndex])
        } else {
            editTexts.forEach { it.clearFocus() }
            focusedIndex = editTexts.size
            updating = false
            val editText = editTexts.last()
            toggleKeyboard(false, editText)
        }
        refreshStyles()
        // The finish callback fires here because the watcher's advance was suppressed while the
        // boxes were filled.
        if (isComplete()) {
            onFinishListener(
                getStringFromFields()
            )
        }
    }

    /**
     * Box 0 becomes active in all cases but is focused only when showKeyboard is true. The
     * keyboard is then shown or hidden through box 0.
     */
    fun clearAll(showKeyboard: Boolean) {
        updating = true
        val size = editTexts.size
        if (size > 0) {
            for (index in 0 until size) {
                editTexts.get(index).setText("")
            }
        }
        focusedIndex = 0
        updating = false
        if (showKeyboard) editTexts[0].requestFocus()
        refreshStyles()
        toggleKeyboard(showKeyboard, editTexts[0])
    }
}

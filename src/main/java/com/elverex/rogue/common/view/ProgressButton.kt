/*
 * A MotionLayout that inflates a binding with an action button and a message view and keeps them
 * in one of a normal, error or disabled look. The init block reads four styled attributes once to
 * set the label, the normal tint, the error tint and the starting state. showError, resetButton
 * and restoreText each change the label, tint, enabled flag and motion transition together, and
 * set the error flag. setButtonStatus reads that flag to choose a tint, so its result depends on
 * which of those three ran last.
 */
package com.elverex.rogue.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import app.databinding.MotionProgressBinding
import app.di.StyleableIds
import com.elverex.mobile.R

class ProgressButton(context: Context, attrs: AttributeSet?) : MotionLayout(context, attrs) {
    var color: ColorStateList? = null
    var errorColor: ColorStateList? = null
    var error: Boolean = false

    val binding: MotionProgressBinding = MotionProgressBinding.inflate(LayoutInflater.from(context), this, true)

    var text: String = ""
    private val defaultTint: ColorStateList?

    init {
        // Indexes 0 to 3 are positions in StyleableIds.styleableAttrs: 0 is the normal tint, 1 the
        // error tint, 2 the disabled flag and 3 the label; no default style attribute or resource
        // is used.
        val array: TypedArray =
            context.theme.obtainStyledAttributes(attrs, StyleableIds.styleableAttrs, 0, 0)
        try {
            // Read before the tint is changed below, so it keeps the layout's own tint for
            // setButtonStatus(false) to put back.
            defaultTint = binding.actionButton.getBackgroundTintList()
            text = array.getString(3) ?: ""
            color = array.getColorStateList(0)
            errorColor = array.getColorStateList(1)
            val disabled = array.getBoolean(2, false)
            binding?.messageView?.setText(text)
            // When disabled, the normal tint is not applied, so the button keeps the layout's tint
            // and the text takes the theme's disabled colour.
            if (!disabled) {
                binding?.actionButton?.setBackgroundTintList(color)
            } else {
                binding?.actionButton?.setEnabled(false)
                binding?.messageView?.setTextColor(resolveColor(R.attr.contentStateDisabled))
            }
        } finally {
            // Recycled in finally so the array is returned even if reading an attribute throws.
            array.recycle()
        }
    }

    /**
     * Clicks go to the inner button, not to this layout, so the listener follows the button's
     * enabled flag.
     */
    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding?.actionButton?.setOnClickListener(listener)
    }

    fun showError(text: String?) {
        binding?.actionButton?.setEnabled(true)
        binding?.actionButton?.setBackgroundTintList(errorColor)
        binding?.messageView?.setText(text)
        // Sets the end_lb to start_lb transition and runs it to its end, the same direction
        // restoreText uses.
        binding?.motionLayout?.setTransition(R.id.end_lb, R.id.start_lb)
        binding?.motionLayout?.transitionToEnd()
        error = true
    }

    /**
     * When enabled, the tint follows the error flag: after showError, setButtonStatus(true) keeps
     * errorColor, and after restoreText it uses color.
     */
    fun setButtonStatus(enabled: Boolean) {
        if (enabled) {
            binding?.actionButton?.setBackgroundTintList(if (error) errorColor else color)
            binding?.messageView?.setTextColor(ContextCompat.getColor(getContext(), R.color.white))
        } else {
            binding?.actionButton?.setBackgroundTintList(defaultTint)
            binding?.messageView?.setTextColor(resolveColor(R.attr.contentStateDisabled))
        }
        binding?.actionButton?.setEnabled(enabled)
    }

    /**
     * Clears the label, disables the button and runs start_lb to end_lb, the opposite direction to
     * showError and restoreText.
     */
    fun resetButton() {
        binding?.messageView?.setText("")
        binding?.actionButton?.setBackgroundTintList(color)
        binding?.actionButton?.setEnabled(false)
        binding?.motionLayout?.setTransition(R.id.start_lb, R.id.end_lb)
        binding?.motionLayout?.transitionToEnd()
        error = false
    }

    fun restoreText() {
        binding?.messageView?.setText(text)
        binding?.actionButton?.setEnabled(true)
        binding?.actionButton?.setBackgroundTintList(color)
        binding?.motionLayout?.setTransition(R.id.end_lb, R.id.start_lb)
        binding?.motionLayout?.transitionToEnd()
        error = false
    }

    /** Shows the progress in place of the label (same as resetButton). */
    fun startLoading() = resetButton()

    /** Brings the label back and re-enables the button (same as restoreText). */
    fun stopLoading() = restoreText()

    /** Ends the progress with a new label. */
    fun resetWithText(text: String) {
        // Stored before restoreText so the new label is shown now and again on later restoreText
        // calls.
        this.text = text
        restoreText()
    }

    /**
     * Only value.resourceId is passed on, so the attribute must point to a colour resource rather
     * than a literal colour value.
     */
    fun resolveColor(reference: Int): Int {
        val value = TypedValue()
        getContext().theme.resolveAttribute(reference, value, true)
        return ContextCompat.getColor(getContext(), value.resourceId)
    }
}

/*
 * Draws a segmented progress bar: mNumBars horizontal lines of equal length across the padded
 * width at mid-height. The first currentStep segments use stepColor and the rest
 * stepBackgroundColor. The count comes from the step_count attribute, defaulting to 4, and
 * setStepCount changes it. setStep moves the progress, and both setters trigger a redraw.
 */
package com.elverex.rogue.onboarding.presentation.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.elverex.mobile.R

class StepCounterView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint()
    var mNumBars: Int = 0
    private var currentStep: Int = 0

    /**
     * stepLength is recomputed on every onDraw. gap starts as 4 dp and is converted to pixels in
     * init.
     */
    private var stepLength = 0f
    private var gap = 4f

    /**
     * These hold colour resource IDs resolved from theme attributes, not colour values; onDraw
     * converts them with ContextCompat.getColor.
     */
    var stepColor: Int = 0
    var stepBackgroundColor: Int = 0

    init {
        paint.apply {
            isAntiAlias = true
            strokeWidth = 8f
        }
        setBackgroundResource(0)
        context.theme
            .obtainStyledAttributes(
                attrs,
                R.styleable.iconAttrs,
                0, 0
            )
            .apply {
                mNumBars =
                    try {
                        getInteger(R.styleable.iconAttrs_step_count, 4)
                    } finally {
                        recycle()
                    }
            }
        gap *= context.resources.displayMetrics.density

        val typedValue = TypedValue()
        context.theme.resolveAttribute(R.attr.primaryColor, typedValue, true)
        stepColor = typedValue.resourceId

        context.theme.resolveAttribute(R.attr.contentInverseTertiary, typedValue, true)
        stepBackgroundColor = typedValue.resourceId
    }

    /**
     * Returns the start of the next segment: one segment length plus the gap, each truncated to
     * Int. With a negative gap it is two segment lengths, so the spaces match the segments.
     */
    fun nextPosition(pos: Int): Int {
        return when {
            gap < 0 -> pos + stepLength.toInt() * 2
            else -> pos + gap.toInt() + stepLength.toInt()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        val availableWidth: Int = width - paddingRight - paddingLeft
        stepLength =
            when {
                // Example: width 1000 px, no padding, 4 bars and density 2 give an 8 px gap and a
                // total gap of 24. stepLength is then 244, and segments start at 0, 252, 504 and
                // 756.
                gap < 0 -> availableWidth / (mNumBars * 2 - 1).toFloat()
                else -> {
                    val totalGap = gap * (mNumBars - 1)
                    (availableWidth - totalGap) / mNumBars
                }
            }

        var position: Int = paddingLeft
        val yPosition: Int = height / 2

        if (currentStep > 0) {
            (0 until currentStep).forEach { _ ->
                paint.color = ContextCompat.getColor(context, stepColor)
                canvas?.drawLine(
                    position.toFloat(),
                    yPosition.toFloat(),
                    (position + stepLength),
                    yPosition.toFloat(),
                    paint
                )
                position = nextPosition(position)
            }
        }

        if (currentStep < mNumBars) {
            (currentStep until mNumBars).forEach { _ ->
                paint.color = ContextCompat.getColor(context, stepBackgroundColor)
                canvas?.drawLine(
                    position.toFloat(),
                    yPosition.toFloat(),
                    (position + stepLength),
                    yPosition.toFloat(),
                    paint
                )
                position = nextPosition(position)
            }
        }
    }

    fun setStep(step: Int) {
        // A step above mNumBars is ignored, but the view still redraws.
        if (step <= mNumBars) currentStep = step
        invalidate()
    }

    fun setStepCount(count: Int) {
        mNumBars = count
        invalidate()
    }
}

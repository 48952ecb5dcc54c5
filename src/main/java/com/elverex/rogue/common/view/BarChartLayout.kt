/*
 * Draws a vertical bar chart by hand. setChartList turns each BarData into a label TextView and a
 * coloured View and adds both as children. onMeasure measures the labels at their natural size and
 * fixes the chart height at 200 dp. onLayout then splits the width into equal slots, puts each
 * label at the bottom of its slot and scales each bar against the largest value. The bars list is
 * the state these three steps share.
 */
package com.elverex.rogue.common.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.elverex.mobile.R
import com.microsoft.appcenter.crashes.Crashes
import app.support2.ViewUtils2.dpToPx

class BarChartLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0, 0) {
    private val horizontalPadding = dpToPx(context, 4F).toInt()
    private val verticalPadding = dpToPx(context, 2F).toInt()
    private val labelPadding = dpToPx(context, 16F).toInt()
    /**
     * Filled by setChartList and read by onMeasure and onLayout; each entry pairs a label and a
     * bar with its value.
     */
    private val bars = mutableListOf<Bar>()

    // How many bars fit into the width when each takes as much room as the tallest label.
    private fun countFittingLabels(bars: List<Bar>, width: Int): Int {
        val barLabelHeight: Int = bars.maxOf { bar -> bar.nameView.measuredHeight }
        return width / barLabelHeight
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (bars.size == 0) {
            return
        }

        var width = right - left
        val fittingBarsCount: Int
        try {
            // countFittingLabels divides by the tallest label height, so a zero height throws;
            // that case is reported to Crashes with its inputs and layout is skipped.
            fittingBarsCount = countFittingLabels(bars, width)
        } catch (e: ArithmeticException) {
            Crashes.trackError(
                e, mapOf(
                    Pair("bars", bars.toString()),
                    Pair("right", right.toString()),
                    Pair("left", left.toString()),
                    Pair("bars.map { it.nameView.measuredHeight }", bars.map { it.nameView.measuredHeight }.toString())
                ),
                null
            )
            return
        }

        if (fittingBarsCount == 0) {
            return
        }
        // Each slot gets the width divided by the smaller of the fitting count and the bar count.
        // For example, 1000 px with 20 fitting and 5 bars gives 200 px slots. Bars past the
        // fitting count are never laid out by the take below.
        width /= Math.min(fittingBarsCount, bars.size)
        val height = bottom - top

        bars.take(fittingBarsCount).forEachIndexed { index, bar ->
            val barLeft = index * width + (width - bar.nameView.measuredWidth) / 2
            // Labels sit on the bottom edge, centred horizontally in their slot.
            val barLabelTop = height - bar.nameView.measuredHeight
            val barRight = barLeft + bar.nameView.measuredWidth
            bar.nameView.layout(barLeft, barLabelTop, barRight, height)

            val chartHeight = height - bar.nameView.measuredHeight

            val maxValue = bars.map { it.value }.maxOrNull() ?: 0.toDouble()

            val minBarHeight = horizontalPadding

            // Height scales linearly to the largest value, holding back horizontalPadding. A 500
            // px chart area, 4 px padding and a value of 3 against a max of 6 gives (500-4)*3/6 =
            // 248. A zero or negative max gives flat bars.
            val barHeight =
                if (maxValue > 0)
                    ((chartHeight - minBarHeight) * bar.value / maxValue).toInt()
                else
                    0

            val barS = index * width + horizontalPadding
            val barE = barS + width - horizontalPadding * 2
            val barBottom = chartHeight
            val barTop = chartHeight - barHeight

            // The bar is extended by verticalPadding above and below its computed span.
            bar.barView.layout(barS, barTop - verticalPadding, barE, barBottom + verticalPadding)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // UNSPECIFIED lets each label take its natural size, which onLayout reads through
        // measuredWidth and measuredHeight.
        val measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        for (bar in bars) {
            bar.nameView.measure(measureSpec, measureSpec)
        }

        val width = MeasureSpec.getSize(widthMeasureSpec)
        // Height ignores heightMeasureSpec, while width takes whatever size the parent offers.
        val height = dpToPx(context, 200F).toInt()

        setMeasuredDimension(width, height)
    }

    fun setChartList(data: List<BarData>) {
        // Rebuilds from scratch: the previous bars and all child views are discarded before the
        // new ones are added.
        bars.clear()
        data.forEach { barData ->
            val name = TextView(context).apply {
                text = barData.name
                // The context-free setTextAppearance exists only from API 23, so older versions
                // use the overload taking a context.
                if (Build.VERSION.SDK_INT >= 23) {
                    setTextAppearance(R.style.TextAppearance_ElveRex_Label3)
                } else {
                    setTextAppearance(context, R.style.TextAppearance_ElveRex_Label3)
                }
                setPadding(labelPadding, labelPadding, labelPadding, labelPadding)
            }
            val bar = View(context).apply {
                // barData.color is treated as a colour resource id and resolved here.
                setBackgroundColor(ContextCompat.getColor(context, barData.color))
                setPadding(labelPadding, labelPadding, labelPadding, labelPadding)
            }
            bars.add(Bar(name, bar, barData.value))
        }

        removeAllViews()
        bars.forEach {
            addView(it.nameView)
            addView(it.barView)
        }
    }

    private data class Bar(val nameView: View, val barView: View, val value: Double)

    data class BarData(val name: String, val value: Double, val color: Int)
}

/*
 * Exposes two generated styleable arrays to the custom views as plain Java fields.
 */
package app.di

import com.elverex.mobile.R

/**
 * The attribute sets the custom views read (values/core.xml declare-styleable): ProgressButton's
 * pbColor, pbErrorColor, pbIsDisabled, pbText (indices 0-3) and TooltipView's tooltipHeading,
 * tooltipSubtitle (indices 0-1). aapt sorts each set by attribute id, i.e. by name.
 */
object StyleableIds {
    @JvmField
    val styleableAttrs: IntArray = R.styleable.ProgressButton

    @JvmField
    val tintAttrs: IntArray = R.styleable.TooltipView
}

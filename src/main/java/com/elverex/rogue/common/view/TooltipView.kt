/*
 * Inflates the header text layout into this LinearLayout and fills its title and subtitle from the
 * styled attributes in StyleableIds.tintAttrs.
 */
package com.elverex.rogue.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.databinding.HeaderTextBinding
import app.di.StyleableIds

class TooltipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : LinearLayout(context, attrs, 0, 0) {

    val binding: HeaderTextBinding

    init {
        binding = HeaderTextBinding.inflate(
                LayoutInflater.from(context), this, true
        )

        val attributes = context.theme.obtainStyledAttributes(
                attrs, StyleableIds.tintAttrs, 0, 0
        )
        try {
            // Index 0 holds the title and 1 the subtitle. Missing values fall back to "View" and
            // an empty subtitle.
            val title = attributes.getString(0) ?: "View"
            val subtitle = attributes.getString(1) ?: ""

            binding.apply {
                titleView.text = title
                subtitleView.text = subtitle
            }
        } finally {
            // Recycling in finally releases the TypedArray even if setting the text throws.
            attributes.recycle()
        }
    }
}

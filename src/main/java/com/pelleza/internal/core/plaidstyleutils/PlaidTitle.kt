/*
 * Vertical title block: it inflates a layout containing a title and a subtitle TextView, then,
 * when XML attributes are given, applies the title, subtitle and alignment from them. setTitle and
 * setSubtitle hide their own view for null or empty text. setType restyles only the title through
 * text appearance, gravity and maximum lines.
 */
package com.pelleza.internal.core.plaidstyleutils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.pelleza.link.R

/**
 * Title with an optional subtitle below it. The title's text appearance, gravity and maximum
 * number of lines follow the [Alignment] given through the `plaid_alignment` attribute or
 * [setType].
 */
class PlaidTitle @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  LinearLayout(context, attrs, defStyleAttr) {

  enum class Alignment {
    START_ALIGNED,
    CENTER_SINGLE_LINE,
    CENTER_MULTI_LINE;

    companion object {
      /**
       * Any value outside 0 to 2, for example 7, falls back to START_ALIGNED rather than failing.
       */
      fun fromValue(value: Int) = when (value) {
        0 -> START_ALIGNED
        1 -> CENTER_SINGLE_LINE
        2 -> CENTER_MULTI_LINE
        else -> START_ALIGNED
      }
    }
  }

  val titleView: TextView
  val subtitleView: TextView

  init {
    orientation = VERTICAL
    // Must run before the findViewById calls, because both vals are taken from children this
    // inflation adds to the layout.
    inflate(context, R.layout.plaid_title, this)
    titleView = findViewById(R.id.plaid_title)
    subtitleView = findViewById(R.id.plaid_subtitle)

    attrs?.let { attrs ->
      context.obtainStyledAttributes(
        attrs,
        R.styleable.PlaidTitle, 0, 0
      ).run {
        // The title is set only when the attribute is present, so the layout's own title stays
        // otherwise; the subtitle below is always applied and so hidden when absent.
        getText(R.styleable.PlaidTitle_plaid_title)?.let {
          setTitle(it)
        }

        setSubtitle(getText(R.styleable.PlaidTitle_plaid_subtitle))
        // A missing attribute reads as 0, which is START_ALIGNED.
        setType(Alignment.fromValue(getInt(R.styleable.PlaidTitle_plaid_alignment, 0)))

        // Comes after every read, since the typed array may not be read once recycled.
        recycle()
      }
    }
  }

  fun setSubtitle(subtitle: CharSequence?) {
    subtitleView.visibility = when {
      subtitle.isNullOrEmpty() -> GONE
      else -> VISIBLE
    }
    subtitleView.text = subtitle
  }

  /**
   * Unlike setTitle, null hides this whole view, subtitle included, and an empty string still
   * shows; nothing here makes the view visible again.
   */
  fun setTextOrHideView(text: String?) {
    if (text != null) {
      titleView.text = text
    } else {
      this.visibility = GONE
    }
  }

  fun setTitle(title: CharSequence?) {
    titleView.visibility = when {
      title.isNullOrEmpty() -> GONE
      else -> VISIBLE
    }
    titleView.text = title
  }

  fun setType(type: Alignment) {
    when (type) {
      Alignment.START_ALIGNED -> {
        TextViewCompat.setTextAppearance(titleView, R.style.PlaidText_H3_ExtraBold)
        titleView.gravity = Gravity.START
        titleView.maxLines = 2
      }
      Alignment.CENTER_SINGLE_LINE -> {
        TextViewCompat.setTextAppearance(titleView, R.style.PlaidText_H3_ExtraBold)
        titleView.gravity = Gravity.CENTER_HORIZONTAL
        titleView.maxLines = 1
      }
      Alignment.CENTER_MULTI_LINE -> {
        TextViewCompat.setTextAppearance(titleView, R.style.PlaidText_H3_Regular)
        titleView.gravity = Gravity.CENTER_HORIZONTAL
        titleView.maxLines = 2
      }
    }
  }
}

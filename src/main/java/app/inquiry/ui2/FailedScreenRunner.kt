/*
 * Draws the failure screen: each rendering shows or hides the fail image by pictograph, swaps in a
 * themed image when that attribute resolves, applies any custom title, prompt and button text, and
 * binds the button to onClose. The companion, acting as the ViewFactory, inflates the binding and
 * builds one runner per view.
 */
@file:OptIn(com.squareup.workflow1.ui.WorkflowUiExperimentalApi::class)

package app.inquiry.ui2

import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import app.inquiry.ui2.InquiryRenderings.FailedScreens.FailedScreenRendering
import com.jalrador.sdk.inquiry.internal.network.NextStep
import com.jalrador.sdk.inquiry.internal.databinding.InquiryFailBinding as FailedScreenBinding
import util.resolveAttribute
import com.squareup.workflow1.ui.LayoutRunner as k_2
import com.squareup.workflow1.ui.ViewEnvironment as x_2
import com.squareup.workflow1.ui.ViewFactory as z_2

internal class FailedScreenRunner(private val binding: FailedScreenBinding) :
  k_2<FailedScreenRendering> {

  override fun showRendering(rendering: FailedScreenRendering, viewEnvironment: x_2) {
    // Pictograph values other than DEFAULT and NONE leave the image's visibility as an earlier
    // rendering set it.
    when (rendering.pictograph) {
      NextStep.Pictograph.DEFAULT -> binding.imageviewFailX.visibility = View.VISIBLE
      NextStep.Pictograph.NONE -> binding.imageviewFailX.visibility = View.GONE
      else -> {}
    }

    // Replace the fail image if custom override exists
    val typedValue = binding.root.context.resolveAttribute("personaInquiryFailImage")
    if (typedValue.type != TypedValue.TYPE_NULL) {
      binding.imageviewFailX.setImageResource(typedValue.resourceId)
      binding.imageviewFailX.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }

    // A null translation leaves the text the view already shows, so text from an earlier rendering
    // stays.
    rendering.customTranslations?.failedTitle?.let { binding.title.text = it }
    rendering.customTranslations?.failedPrompt?.let { binding.body.text = it }
    rendering.customTranslations?.failedBtnSubmit?.let { binding.button.text = it }

    // The listener is set again on each call so a click reaches the latest rendering's onClose.
    binding.button.setOnClickListener { rendering.onClose() }
  }

  // The companion acts as the view factory that inflates the binding and creates the runner.
  companion object : z_2<FailedScreenRendering> by k_2.bind(
    FailedScreenBinding::inflate,
    ::FailedScreenRunner
  )
}

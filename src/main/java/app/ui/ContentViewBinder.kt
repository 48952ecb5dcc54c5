/*
 * Binds a ContentRendering onto a ContentBinding: each showRendering call writes the title and
 * body text and attaches new click listeners built from that rendering.
 */
package app.ui

import app.transactions.details.ContentRendering
import app.workflow.SimpleViewFactory
import app.workflow.ViewEnvironment
import app.workflow.ViewFactory2
import app.workflow.ViewRunner

class ContentViewBinder(
  private val binding: ContentBinding
) : ViewRunner {

  override fun showRendering(
    rendering: Any,
    viewEnvironment: ViewEnvironment
  ) {

    // The cast is unchecked, so any other rendering type throws ClassCastException here.
    val content = rendering as ContentRendering

    binding.title.text = content.title
    binding.body.text = content.body

    // Each call builds new listeners that hold this call's rendering, so clicks act on the content
    // last shown.
    binding.firstButton.setOnClickListener(
        FirstClickListener(content)
    )

    binding.secondButton.setOnClickListener(
        SecondClickListener(content)
    )
  }

  // The companion acts as the view factory for ContentRendering by delegating to a SimpleViewFactory.
  companion object : ViewFactory2<ContentRendering> by SimpleViewFactory(
      ContentRendering::class,
      ContentShowAction,
      ContentBuildAction
  )
}

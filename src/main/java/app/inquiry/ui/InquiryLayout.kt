package app.inquiry.ui

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.lottie.LottieAnimationView
import com.elverex.mobile.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.squareup.picasso.Picasso
import com.jalrador.sdk.inquiry.ui.network.UiComponent
import databinding.InquiryScreenBinding
import destinations.ImageDestinationProcessor
import images.DefaultImageSizeResolver
import images.NoOpDrawableLoader
import java.util.Collections
import markdown.DefaultLinkResolver
import markdown.MarkdownConfiguration
import markdown.MarkdownPlugin
import markdown.MarkdownRenderer
import markdown.MarkdownVisitor
import markdown.PluginRegistry
import markdown.SpansFactory
import markdown.VisitorFactory
import markdowncore.CorePlugin
import markdowncore.MarkdownTheme
import parser.Parser
import syntax.DefaultSyntaxHighlight
import workflow.LayoutViewFactory
import workflow.ViewEnvironment
import app.workflow.ViewFactory2
import app.workflow.ViewRunner

/**
 * Views are built once from initialRendering; later renderings passed to showRendering only update
 * listeners, field errors and the enabled state, never which views exist.
 */
@SuppressLint("ResourceType")
class InquiryLayout(
  private val binding: InquiryScreenBinding,
  initialRendering: InquiryWorkflow.Rendering.ScreenRendering,
  inflater: LayoutInflater,
) : ViewRunner<InquiryWorkflow.Rendering.ScreenRendering> {
  private val views: List<Pair<UiComponent, View>>

  init {
    val context = binding.container.context

    val plugins = ArrayList<MarkdownPlugin>(3)
    val bufferType = TextView.BufferType.SPANNABLE
    plugins.add(CorePlugin())
    plugins.add(CorePlugin())
    if (plugins.isEmpty()) {
      throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
    }

    // Orders the plugins so that each one follows its dependencies, with the core plugin first
    val registry = PluginRegistry(plugins)
    // A plugin met again while still in visiting means a dependency cycle. configure may resolve
    // other plugins first, so a plugin is added only if that did not already happen.
    for (plugin in plugins) {
      if (!registry.resolved.contains(plugin)) {
        if (registry.visiting.contains(plugin)) {
          throw IllegalStateException("Cyclic dependency chain found: ${registry.visiting}")
        }
        registry.visiting.add(plugin)
        plugin.configure(registry)
        registry.visiting.remove(plugin)
        if (!registry.resolved.contains(plugin)) {
          if (CorePlugin::class.java.isAssignableFrom(plugin.javaClass)) {
            // Core plugins go to the front so they run before all others in the configuration loop
            // below.
            registry.resolved.add(0, plugin)
          } else {
            registry.resolved.add(plugin)
          }
        }
      }
    }
    val resolvedPlugins = registry.resolved

    val parserBuilder = Parser.Builder()
    val density = context.resources.displayMetrics.density
    val themeBuilder = MarkdownTheme.Builder()
    // Converts dp to whole pixels, rounding to nearest: at density 1.5, 8 dp gives 12 and 1 dp
    // gives 2.
    themeBuilder.codeBlockMargin = (8 * density + 0.5f).toInt()
    themeBuilder.blockMargin = (24 * density + 0.5f).toInt()
    themeBuilder.blockQuoteWidth = (4 * density + 0.5f).toInt()
    themeBuilder.bulletListItemStrokeWidth = (1 * density + 0.5f).toInt()
    themeBuilder.headingBreakHeight = themeBuilder.bulletListItemStrokeWidth
    themeBuilder.thematicBreakHeight = themeBuilder.blockQuoteWidth
    val configurationBuilder = MarkdownConfiguration.Builder()
    val visitorBuilder = MarkdownVisitor.Builder()
    val spansBuilder = SpansFactory.Builder()
    // Plugins configure the builders in resolved order, so a later plugin can override what an
    // earlier one set.
    for (plugin in resolvedPlugins) {
      plugin.configureParser(parserBuilder)
      plugin.configureTheme(themeBuilder)
      plugin.configureConfiguration(configurationBuilder)
      plugin.configureVisitor(visitorBuilder)
      plugin.configureSpansFactory(spansBuilder)
    }

    val theme = MarkdownTheme(themeBuilder)
    // Built only after every plugin has run, and exposes the span factories read-only.
    val spansFactory = SpansFactory(Collections.unmodifiableMap(spansBuilder.factories))
    configurationBuilder.theme = theme
    configurationBuilder.spansFactory = spansFactory
    // Defaults for whatever no plugin has set
    if (configurationBuilder.drawableLoader == null) {
      configurationBuilder.drawableLoader = NoOpDrawableLoader()
    }
    if (configurationBuilder.syntaxHighlight == null) {
      configurationBuilder.syntaxHighlight = DefaultSyntaxHighlight(4)
    }
    if (configurationBuilder.linkResolver == null) {
      configurationBuilder.linkResolver = DefaultLinkResolver()
    }
    if (configurationBuilder.imageDestinationProcessor == null) {
      configurationBuilder.imageDestinationProcessor = ImageDestinationProcessor.NoOp(null)
    }
    if (configurationBuilder.imageSizeResolver == null) {
      configurationBuilder.imageSizeResolver = DefaultImageSizeResolver()
    }
    val configuration = MarkdownConfiguration(configurationBuilder, null)
    val visitorFactory = VisitorFactory(visitorBuilder, configuration)

    val engine = MarkdownRenderer(
      bufferType,
      null,
      Parser(parserBuilder, null),
      visitorFactory,
      configuration,
      Collections.unmodifiableList(resolvedPlugins),
      true
    )

    // A component whose needed field is null maps to null and is dropped, so views holds only
    // rendered components, in their original order, which is also the vertical chain order.
    val views = initialRendering.components.mapNotNull { component ->
      when (component) {
        is UiComponent.Text -> {
          AppCompatTextView(context).apply {
            engine.setMarkdown(this, component.c?.a ?: return@mapNotNull null)
            setTextAppearance(context, R.style.Persona_Text_Body)
          }
        }
        is UiComponent.Title -> {
          AppCompatTextView(context).apply {
            engine.setMarkdown(this, component.c?.a ?: return@mapNotNull null)
            setTextAppearance(context, R.style.Persona_Text_Title)
          }
        }
        is UiComponent.InputText -> {
          TextInputLayout(context).apply {
            val inputConfig = component.c ?: return@mapNotNull null

            // The edit text must be added first: editText stays null until the layout holds one,
            // and setText below would do nothing.
            addView(TextInputEditText(this.context))

            inputConfig.b?.let {
              editText?.setText(it)
            }

            inputConfig.c?.let {
              hint = it
            }

            inputConfig.d?.let {
              placeholderText = it
            }
          }
        }
        is UiComponent.LocalImage -> {
          component.c?.a?.let {
            when (it) {
              UiComponent.LocalImage.b_2.ANIMATED_CHECK -> {
                LottieAnimationView(context).apply {
                  post {
                    h()
                  }
                  scale = 0.5f
                  setAnimation(R.raw.inquiry_successanimation)
                }
              }
              UiComponent.LocalImage.b_2.FAILED -> {
                AppCompatImageView(context).apply {
                  setImageResource(R.drawable.inquiry_failed)
                }
              }
              UiComponent.LocalImage.b_2.START_HERO -> {
                AppCompatImageView(context).apply {
                  setImageResource(R.drawable.inquiry_start_hero)
                }
              }
            }
          }
        }
        is UiComponent.RemoteImage -> {
          ImageView(context).apply {
            val url = component.c?.a ?: return@mapNotNull null

            // Deferred with post so the load runs on the main thread once the view is attached.
            post {
              Picasso
                .get()
                .load(Uri.parse(url))
                .into(this, null)
            }
          }
        }
        is UiComponent.PrivacyPolicy -> {
          AppCompatTextView(context).apply {
            engine.setMarkdown(this, component.c?.a ?: return@mapNotNull null)
          }
        }
        is UiComponent.CompleteButton -> {
          androidx.appcompat.widget.g_2(context).apply {
            text = component.c?.a ?: return@mapNotNull null
          }
        }
        is UiComponent.SubmitButton -> {
          androidx.appcompat.widget.g_2(context).apply {
            text = component.c?.a ?: return@mapNotNull null
          }
        }
        UiComponent.a_2,
        is UiComponent.Footer,
        is UiComponent.Branding,
        -> {
          // Not rendered as a view of its own here
          null
        }
      }.let {
        if (it != null) {
          Pair(component, it)
        } else {
          null
        }
      }
    }

    androidx.constraintlayout.widget.b_2().also { set ->
      set.f(binding.container)

      views.forEach {
        val view = it.second
        // Ids are assigned before any constraint refers to the view.
        view.id = View.generateViewId()
        binding.container.addView(view)
        set.g(it.second.id, 6, binding.leftGuideline.id, 6)
        set.g(it.second.id, 7, binding.rightGuideline.id, 7)
        set.k(it.second.id).e.Y = 1
        set.k(it.second.id).e.X = 0
        set.k(it.second.id).e.x = 0.5f
      }

      // A single view keeps only its left and right guideline constraints and gets no chain.
      if (views.size > 1) {
        // Chains the views vertically between the top and bottom guidelines
        val topId = binding.topGuideline.id
        val bottomId = binding.bottomGuideline.id
        val chainIds = views.map { it.second }.map { it.id }.toIntArray()
        if (chainIds.size < 2) {
          throw IllegalArgumentException("must have 2 or more widgets in a chain")
        }
        set.k(chainIds[0]).e.W = 2
        set.h(chainIds[0], 3, topId, 3, 0)
        // Each pair is linked both ways. For three views a, b, c: top to a, a and b, b and c, then
        // c to bottom.
        for (i in 1 until chainIds.size) {
          set.h(chainIds[i], 3, chainIds[i - 1], 4, 0)
          set.h(chainIds[i - 1], 4, chainIds[i], 3, 0)
        }
        set.h(chainIds[chainIds.size - 1], 4, bottomId, 4, 0)
        views.forEach {
          set.k(it.second.id).e.I = 24
        }
      }

      // Branding image below the bottom guideline unless the footer hides it
      initialRendering
        .components
        .forEach { component ->
          if (component is UiComponent.Footer) {
            // Any Branding whose c?.a is not true, including null, adds one image; several such
            // entries add several images.
            component.c?.a?.forEach { footerComponent ->

              if (footerComponent is UiComponent.Branding) {
                if (footerComponent.c?.a != true) {
                  val v = AppCompatImageView(context).apply {
                    setImageResource(R.drawable.inquiry_persona_branding)
                    adjustViewBounds = true
                    id = View.generateViewId()
                  }
                  binding.container.addView(v)
                  set.g(v.id, 6, binding.leftGuideline.id, 6)
                  set.g(v.id, 7, binding.rightGuideline.id, 7)
                  set.g(v.id, 3, binding.bottomGuideline.id, 3)
                  set.g(v.id, 4, binding.container.id, 4)
                  set.k(v.id).e.Y = 0
                  set.k(v.id).e.X = 1
                  set.k(v.id).e.w = 1f
                }
              }
            }
          }
        }

      set.b(binding.container)
    }

    // The branding image is not in views, so showRendering and collectInputs never touch it.
    this.views = views
  }

  /**
   * Creates this runner through LayoutViewFactory for ScreenRendering, using
   * InquiryLayoutInflater.instance.
   */
  companion object : ViewFactory2<InquiryWorkflow.Rendering.ScreenRendering> by LayoutViewFactory(
    InquiryWorkflow.Rendering.ScreenRendering::class,
    InquiryLayoutInflater.instance
  ) {
    /**
     * Maps each InputText's c?.a to the current field text; inputs with null c?.a are skipped, and
     * on a repeated key the later input wins. The cast holds because init builds a TextInputLayout
     * for every InputText.
     */
    fun collectInputs(screenLayout: InquiryLayout) = screenLayout
      .views
      .mapNotNull { (viewState, view) ->
        if (viewState is UiComponent.InputText) {
          (viewState.c?.a ?: return@mapNotNull null) to
            (view as TextInputLayout).editText?.text.toString()
        } else {
          null
        }
      }.toMap()
  }

  /**
   * Called for each new rendering: listeners are replaced so clicks always reach the latest
   * rendering's onClick.
   */
  override fun showRendering(
    rendering: InquiryWorkflow.Rendering.ScreenRendering,
    viewEnvironment: ViewEnvironment
  ) {
    views.forEach { (viewState, view) ->
      when (viewState) {
        is UiComponent.CompleteButton -> {
          view.setOnClickListener {
            rendering.onClick(viewState, collectInputs(this))
          }
        }
        is UiComponent.SubmitButton -> {
          view.setOnClickListener {
            rendering.onClick(viewState, collectInputs(this))
          }
        }
        is UiComponent.InputText -> {
          (view as TextInputLayout).run {
            // A null c?.a or no entry in fieldErrors sets error to null, clearing any earlier
            // error.
            error = viewState.c?.a?.let { rendering.fieldErrors[it] }
          }
        }
      }

      // Every view, including inputs and images, is disabled while loading.
      view.isEnabled = !(rendering.loading)
    }
  }
}

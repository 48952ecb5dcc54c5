/*
 * Turns the components of one screen rendering into Android views, places them in a vertical chain
 * inside a ConstraintLayout container, and then keeps them in step with later renderings. The init
 * block builds every view once from the initial rendering, pairs each view with its component, and
 * applies the constraints. Each call to showRendering then reattaches click handlers and sets
 * input errors and the enabled state. When a button is clicked, collectInputs reads the current
 * text of every input view and passes it, with the clicked component, to the rendering's onClick.
 */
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
import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintSet
import databinding.InquiryUiBinding
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonPlugin
import io.noties.markwon.core.CorePlugin
import com.squareup.workflow1.ui.BuilderViewFactory
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi

/**
 * Layout runner whose list of views is fixed at construction; later renderings change the
 * behaviour and state of those views but never add or remove any.
 */
@SuppressLint("ResourceType")
@Suppress("UNCHECKED_CAST")
@OptIn(WorkflowUiExperimentalApi::class)
internal class InquiryLayout(
  private val binding: InquiryUiBinding,
  initialRendering: InquiryWorkflow.Rendering.ScreenRendering,
  inflater: LayoutInflater,
) : LayoutRunner<InquiryWorkflow.Rendering.ScreenRendering> {
  /**
   * Each built view paired with the component it came from, in the order of the initial
   * rendering's components; components that produced no view are absent.
   */
  private val views: List<Pair<UiComponent, View>>

  init {
    val context = binding.container.context

    val plugins = ArrayList<MarkwonPlugin>(3)
    val bufferType = TextView.BufferType.SPANNABLE
    plugins.add(CorePlugin.create())
    plugins.add(CorePlugin.create())
    if (plugins.isEmpty()) {
      throw IllegalStateException("No plugins were added to this builder. Use #usePlugin method to add them")
    }

    // Markwon orders the plugins (core first), lets each configure it and fills the defaults
    val engine = Markwon.builder(context).bufferType(bufferType).usePlugins(plugins).build()

    // A component whose attributes or required value is null is dropped through return@mapNotNull,
    // so it gets no entry even when a view object was already created for it.
    val views = initialRendering.components.mapNotNull { component ->
      when (component) {
        is UiComponent.Text -> {
          AppCompatTextView(context).apply {
            // setMarkdown parses the text with the engine built above and sets the spannable
            // result on the view.
            engine.setMarkdown(this, component.attributes?.text ?: return@mapNotNull null)
            setTextAppearance(context, R.style.Persona_Text_Body)
          }
        }
        is UiComponent.Title -> {
          AppCompatTextView(context).apply {
            engine.setMarkdown(this, component.attributes?.text ?: return@mapNotNull null)
            setTextAppearance(context, R.style.Persona_Text_Title)
          }
        }
        is UiComponent.InputText -> {
          TextInputLayout(context).apply {
            val inputConfig = component.attributes ?: return@mapNotNull null

            // The edit text is added first so that editText is non-null when the prefill below is
            // set.
            addView(TextInputEditText(this.context))

            inputConfig.prefill?.let {
              editText?.setText(it)
            }

            inputConfig.label?.let {
              // The label becomes the layout's hint.
              hint = it
            }

            inputConfig.placeholder?.let {
              placeholderText = it
            }
          }
        }
        is UiComponent.LocalImage -> {
          // A missing attributes or imageKey makes let return null, so no view is made for this
          // component.
          component.attributes?.imageKey?.let {
            when (it) {
              UiComponent.LocalImage.ImageKey.ANIMATED_CHECK -> {
                LottieAnimationView(context).apply {
                  // playAnimation is posted so it runs later, after setAnimation further down in
                  // this same block has set the animation.
                  post {
                    playAnimation()
                  }
                  scale = 0.5f
                  setAnimation(R.raw.inquiry_successanimation)
                }
              }
              UiComponent.LocalImage.ImageKey.FAILED -> {
                AppCompatImageView(context).apply {
                  setImageResource(R.drawable.inquiry_failed)
                }
              }
              UiComponent.LocalImage.ImageKey.START_HERO -> {
                AppCompatImageView(context).apply {
                  setImageResource(R.drawable.inquiry_start_hero)
                }
              }
            }
          }
        }
        is UiComponent.RemoteImage -> {
          ImageView(context).apply {
            val url = component.attributes?.url ?: return@mapNotNull null

            // The load is posted rather than started inline, so it runs from the UI thread's queue
            // after this view has been built; a null url drops the component before the view is
            // ever used.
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
            engine.setMarkdown(this, component.attributes?.text ?: return@mapNotNull null)
          }
        }
        is UiComponent.CompleteButton -> {
          AppCompatButton(context).apply {
            text = component.attributes?.text ?: return@mapNotNull null
          }
        }
        is UiComponent.SubmitButton -> {
          AppCompatButton(context).apply {
            text = component.attributes?.text ?: return@mapNotNull null
          }
        }
        UiComponent.Unknown,
        is UiComponent.Footer,
        is UiComponent.Branding,
        -> {
          // Not rendered as a view of its own here
          null
        }
      }.let {
        // Pairs the view with its component so showRendering and collectInputs can tell which kind
        // of component each view belongs to.
        if (it != null) {
          Pair(component, it)
        } else {
          null
        }
      }
    }

    ConstraintSet().also { set ->
      set.clone(binding.container)

      views.forEach {
        val view = it.second
        // ConstraintSet addresses views only by id, so each new view gets a unique one before it
        // is added and constrained.
        view.id = View.generateViewId()
        binding.container.addView(view)
        // Every view is tied on sides 6 and 7 to the matching sides of the left and right
        // guidelines, so all views share the same horizontal bounds.
        set.connect(it.second.id, 6, binding.leftGuideline.id, 6)
        set.connect(it.second.id, 7, binding.rightGuideline.id, 7)
        set.getConstraint(it.second.id).layout.heightDefault = 1
        set.getConstraint(it.second.id).layout.widthDefault = 0
        set.getConstraint(it.second.id).layout.verticalBias = 0.5f
      }

      // With a single view no vertical constraints are set, so it keeps only the horizontal ones.
      // Example for views A, B, C: A attaches to the top guideline, A and B and then B and C are
      // linked to each other in both directions, and C attaches to the bottom guideline. This
      // forms one chain whose style is set on its first member, A.
      if (views.size > 1) {
        // Chains the views vertically between the top and bottom guidelines
        val topId = binding.topGuideline.id
        val bottomId = binding.bottomGuideline.id
        val chainIds = views.map { it.second }.map { it.id }.toIntArray()
        if (chainIds.size < 2) {
          throw IllegalArgumentException("must have 2 or more widgets in a chain")
        }
        set.getConstraint(chainIds[0]).layout.verticalChainStyle = 2
        set.connect(chainIds[0], 3, topId, 3, 0)
        for (i in 1 until chainIds.size) {
          set.connect(chainIds[i], 3, chainIds[i - 1], 4, 0)
          set.connect(chainIds[i - 1], 4, chainIds[i], 3, 0)
        }
        set.connect(chainIds[chainIds.size - 1], 4, bottomId, 4, 0)
        views.forEach {
          // The margin goes on every chained view, including the last one before the bottom
          // guideline.
          set.getConstraint(it.second.id).layout.bottomMargin = 24
        }
      }

      // Branding image below the bottom guideline unless the footer hides it
      initialRendering
        .components
        .forEach { component ->
          if (component is UiComponent.Footer) {
            // Only Branding children of a Footer are read. A hideLogo of null or false still shows
            // the logo, and each such child adds its own image.
            component.attributes?.children?.forEach { footerComponent ->

              if (footerComponent is UiComponent.Branding) {
                if (footerComponent.attributes?.hideLogo != true) {
                  val v = AppCompatImageView(context).apply {
                    setImageResource(R.drawable.inquiry_persona_branding)
                    adjustViewBounds = true
                    id = View.generateViewId()
                  }
                  binding.container.addView(v)
                  set.connect(v.id, 6, binding.leftGuideline.id, 6)
                  set.connect(v.id, 7, binding.rightGuideline.id, 7)
                  // The logo is placed between the bottom guideline and the container's own edge,
                  // so it sits outside the chain of component views.
                  set.connect(v.id, 3, binding.bottomGuideline.id, 3)
                  set.connect(v.id, 4, binding.container.id, 4)
                  set.getConstraint(v.id).layout.heightDefault = 0
                  set.getConstraint(v.id).layout.widthDefault = 1
                  set.getConstraint(v.id).layout.horizontalBias = 1f
                }
              }
            }
          }
        }

      // applyTo runs once, after all component views and any logos are added, so the constraints
      // reach every view now in the container.
      set.applyTo(binding.container)
    }

    // Stored only now, after layout, for use by showRendering and collectInputs.
    this.views = views
  }

  /**
   * Serves this layout for ScreenRendering through InquiryLayoutInflater.instance, whose cast to
   * the builder's function type is unchecked.
   */
  companion object : ViewFactory<InquiryWorkflow.Rendering.ScreenRendering> by BuilderViewFactory(
    InquiryWorkflow.Rendering.ScreenRendering::class,
    InquiryLayoutInflater.instance as (InquiryWorkflow.Rendering.ScreenRendering, ViewEnvironment, Context, ViewGroup?) -> View
  ) {
    /**
     * Builds a field-name to text map from the input views at the moment it is called. Inputs with
     * no field are skipped, and if two inputs share a field, toMap keeps the later one. Example:
     * inputs with fields name and age holding A and 42 give {name=A, age=42}.
     */
    fun collectInputs(screenLayout: InquiryLayout) = screenLayout
      .views
      .mapNotNull { (viewState, view) ->
        if (viewState is UiComponent.InputText) {
          (viewState.attributes?.field ?: return@mapNotNull null) to
            (view as TextInputLayout).editText?.text.toString()
        } else {
          null
        }
      }.toMap()
  }

  override fun showRendering(
    rendering: InquiryWorkflow.Rendering.ScreenRendering,
    viewEnvironment: ViewEnvironment
  ) {
    // Listeners are replaced on every call so a click reaches the latest rendering's onClick, and
    // the inputs are read only when the click happens.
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
            // A field with no entry in fieldErrors, or an input with no field at all, gets a null
            // error, which clears any earlier one.
            error = viewState.attributes?.field?.let { rendering.fieldErrors[it] }
          }
        }
        else -> {}
      }

      // Every view, not just buttons and inputs, is disabled while the rendering is loading.
      view.isEnabled = !(rendering.loading)
    }
  }
}

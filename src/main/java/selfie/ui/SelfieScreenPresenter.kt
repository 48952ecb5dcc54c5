/*
 * Binds the instructions rendering to its view, setting up the start button and the instruction
 * animation's colours on each rendering.
 */
@file:OptIn(WorkflowUiExperimentalApi::class)

package selfie.ui

import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.SimpleLottieValueCallback
import com.jalrador.sdk.inquiry.selfie.databinding.SelfieInstructionsBinding
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi

/** Shows the selfie instructions; the start button begins the capture. */
internal class SelfieScreenPresenter(@JvmField val binding: SelfieInstructionsBinding) : LayoutRunner<SelfieFlow.Screen.Instructions> {
    @Suppress("UNCHECKED_CAST")
    override fun showRendering(rendering: SelfieFlow.Screen.Instructions, viewEnvironment: ViewEnvironment) {
        // A new listener built with this rendering replaces the old one, so a click always acts on
        // the newest rendering.
        binding.startButton.setOnClickListener(ActionClickListener(this, rendering))
        // The animation's fills and strokes take the theme's colours.
        binding.instructionAnimation.addValueCallback(KeyPath("**"), LottieProperty.COLOR, AccentColorProvider<Int>(this, rendering) as SimpleLottieValueCallback<Int>)
        // Stroke contents read STROKE_COLOR rather than COLOR, so strokes need this second
        // callback.
        binding.instructionAnimation.addValueCallback(KeyPath("**", "Stroke*"), LottieProperty.STROKE_COLOR, PrimaryDarkColorProvider<Int>(this, rendering) as SimpleLottieValueCallback<Int>)
    }
}

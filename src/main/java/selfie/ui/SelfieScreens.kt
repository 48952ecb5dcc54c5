/*
 * Registers the view factories for the selfie step's renderings. These are the instructions layout
 * with a runner made by ViewHolderCreator, a submitting layout that reads nothing from its
 * rendering, and a camera runner that shares the host's CameraCallbacks. The camera runner turns
 * taps into the rendering's callbacks and binds the preview once per view.
 */
@file:OptIn(WorkflowUiExperimentalApi::class)

package selfie.ui

import android.content.pm.PackageManager
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.camera.CameraController
import com.elverex.mobile.R
import com.jalrador.sdk.inquiry.governmentid.databinding.CameraScreenBinding
import com.jalrador.sdk.inquiry.selfie.databinding.SelfieInstructionsBinding
import com.jalrador.sdk.inquiry.selfie.databinding.SelfieSubmittingScreenBinding
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewBindingInflater
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import evlemex.CameraCallbacks
import kotlinx.coroutines.launch

/** The selfie step's screens: instructions, the selfie camera, and submitting. */
internal object SelfieScreens {
    /**
     * The casts adapt the Function1 singletons to the parameter types of LayoutRunner.bind.
     */
    @Suppress("UNCHECKED_CAST")
    fun factories(callbacks: CameraCallbacks): Array<ViewFactory<*>> = arrayOf(
        LayoutRunner.bind(
            SelfieInstructionsInflater.INSTANCE as ViewBindingInflater<SelfieInstructionsBinding>,
            ViewHolderCreator.INSTANCE as (SelfieInstructionsBinding) -> LayoutRunner<SelfieFlow.Screen.Instructions>,
        ),
        LayoutRunner.bind(SelfieSubmittingInflater.INSTANCE as ViewBindingInflater<SelfieSubmittingScreenBinding>) { _: SelfieFlow.Screen.Submitting, _ -> },
        LayoutRunner.bind(CameraScreenBinding::inflate) { binding -> SelfieCameraRunner(binding, callbacks) },
    )

    /**
     * The front camera (the back one on a device without it), its frames going to the capture; the button takes
     * a picture, closing stops.
     */
    private class SelfieCameraRunner(private val binding: CameraScreenBinding, private val callbacks: CameraCallbacks) :
        LayoutRunner<CaptureWorkflow.Screen> {
        // showRendering runs again for each rendering on the same view, so this flag keeps the
        // preview from being bound twice.
        private var bound = false

        override fun showRendering(rendering: CaptureWorkflow.Screen, viewEnvironment: ViewEnvironment) {
            binding.title.setText(R.string.selfie_camera_title)
            binding.hint.setText(R.string.selfie_camera_hint)
            binding.close.setOnClickListener { rendering.onStop() }
            // The listener is replaced on each rendering, so a tap uses the newest rendering's
            // onManual.
            binding.button.setOnClickListener { view ->
                val owner = view.findViewTreeLifecycleOwner() ?: return@setOnClickListener
                // The button stays disabled until the capture ends, so repeated taps cannot start
                // overlapping captures. With no lifecycle owner, the tap has already returned and
                // the button stays enabled.
                view.isEnabled = false
                owner.lifecycleScope.launch {
                    // A failed capture gives null: the button is re-enabled and no path is sent.
                    // The coroutine is cancelled when the owner's lifecycle ends.
                    val file = runCatching { callbacks.cameraController.captureToFile(view.context) }.getOrNull()
                    view.isEnabled = true
                    file?.let { rendering.onManual(it.absolutePath) }
                }
            }
            if (!bound) {
                bound = true
                val front = binding.root.context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)
                val facing = if (front) CameraController.Facing.FRONT else CameraController.Facing.BACK
                // Posting runs the bind later from the view's message queue rather than inside
                // showRendering.
                binding.root.post { callbacks.cameraController.bindPreview(binding.previewView, facing, callbacks.frontAnalyzer) }
            }
        }
    }
}

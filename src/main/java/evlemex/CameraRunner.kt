/*
 * Renders GovernmentIdWorkflow's camera screen into CameraScreenBinding and reports user actions
 * through the rendering's callbacks. showRendering runs for every new rendering and refreshes the
 * title, hint, button visibility and listeners each time. It binds the preview only when the
 * overlay changes, which boundOverlay tracks. A manual capture runs captureToFile in the view's
 * lifecycle scope and sends a Captured event, while automatic capture is requested with one
 * StartCapture per overlay. factory creates one runner per inflated binding.
 */
@file:OptIn(com.squareup.workflow1.ui.WorkflowUiExperimentalApi::class)

package evlemex

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.elverex.mobile.R
import com.jalrador.sdk.inquiry.governmentid.GovernmentId
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk.inquiry.governmentid.databinding.CameraScreenBinding
import com.jalrador.sdk.inquiry.governmentid.network.Id
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewFactory
import kotlinx.coroutines.launch

/**
 * Shows the camera for one side of the id. The preview is bound (PreviewBinder) when the screen
 * first shows a side; in automatic mode the screen then asks the workflow to capture from the
 * frames, else the capture button takes a picture.
 */
internal class CameraRunner(
    private val binding: CameraScreenBinding,
    private val callbacks: CameraCallbacks,
) : LayoutRunner<GovernmentIdWorkflow.Screen.CameraScreen> {
    /**
     * The overlay last bound to the preview. It is null before the first rendering, so the first
     * rendering always binds.
     */
    private var boundOverlay: GovernmentIdWorkflow.Screen.CameraScreen.Overlay? = null

    override fun showRendering(rendering: GovernmentIdWorkflow.Screen.CameraScreen, viewEnvironment: ViewEnvironment) {
        val context = binding.root.context
        binding.title.text = context.getString(
            when (rendering.side) {
                Id.Side.Front -> R.string.inquiry_camera_front
                Id.Side.Back -> R.string.inquiry_camera_back
                Id.Side.PassportSignature -> R.string.inquiry_camera_signature
            }
        )
        binding.hint.setText(if (rendering.capturing) R.string.inquiry_camera_hold_still else R.string.inquiry_camera_hint)
        // The button shows only when the workflow enables it; any other state hides it and lets
        // automatic capture start below.
        val manual = rendering.captureButtonState == GovernmentIdWorkflow.Screen.CameraScreen.CaptureButtonState.Enabled
        binding.button.visibility = if (manual) View.VISIBLE else View.GONE
        // Listeners are replaced on every rendering, so clicks always use the latest rendering's
        // callbacks.
        binding.button.setOnClickListener { capture(rendering) }
        binding.close.setOnClickListener { rendering.onCancel() }
        if (boundOverlay != rendering.overlay) {
            boundOverlay = rendering.overlay
            // post runs the binding on a later pass of the main loop, after this rendering call
            // returns.
            binding.root.post(PreviewBinder(binding, callbacks, rendering, viewEnvironment))
            // StartCapture goes out once per overlay change, and only when manual capture is off
            // and the workflow is not already capturing.
            if (!manual && !rendering.capturing) rendering.onEvent(CameraView.Event.StartCapture)
        }
    }

    /** Takes a picture with the capture button and hands it to the workflow. */
    private fun capture(rendering: GovernmentIdWorkflow.Screen.CameraScreen) {
        // Without a lifecycle owner on the view tree, the tap does nothing.
        val owner = binding.root.findViewTreeLifecycleOwner() ?: return
        // Disabled while a capture runs so a second tap cannot start another, and enabled again
        // whether or not the capture worked.
        binding.button.isEnabled = false
        owner.lifecycleScope.launch {
            // Any exception from captureToFile turns into null, so a failed capture sends no event
            // and the user can tap again.
            val file = runCatching { callbacks.cameraController.captureToFile(binding.root.context) }.getOrNull()
            binding.button.isEnabled = true
            if (file != null) {
                // The file path, the rendering's page and its id class make the GovernmentId,
                // tagged as a MANUAL capture.
                val id = GovernmentId(file.absolutePath, rendering.page, rendering.idClass, GovernmentId.CaptureMethod.MANUAL, null)
                rendering.onEvent(CameraView.Event.Captured(id))
            }
        }
    }

    companion object {
        fun factory(callbacks: CameraCallbacks): ViewFactory<GovernmentIdWorkflow.Screen.CameraScreen> =
            LayoutRunner.bind(CameraScreenBinding::inflate) { binding -> CameraRunner(binding, callbacks) }
    }
}

/*
 * Image analyzer that turns each camera frame into a bitmap state and hands it to a channel
 * without suspending. Only CapturedState and IdleState come from here; a frame whose conversion
 * throws is sent as IdleState.
 */
package app.camera

import android.graphics.Bitmap
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.channels.SendChannel

/**
 * Turns the camera's frames into capture states for EvleMexWorker: each frame the analyzer gets
 * becomes a captured bitmap (the worker keeps the first one after the camera has settled).
 */
class CameraCapture(private val states: SendChannel<CaptureState>) : ImageAnalysis.Analyzer {

    sealed class CaptureState {
        object IdleState : CaptureState()
        class CapturedState(val bitmap: Bitmap) : CaptureState()
        class CroppedState(val bitmap: Bitmap) : CaptureState()
        object FailedState : CaptureState()
    }

    /** The capture state of one frame; a frame that can't be read is idle. */
    fun processPrimary(imageProxy: ImageProxy): CaptureState =
        runCatching { CaptureState.CapturedState(imageProxy.toBitmap()) }.getOrDefault(CaptureState.IdleState)

    /**
     * trySend never suspends the analyzer thread, and a state the channel can't take is dropped.
     * The bitmap is made before use closes the frame.
     */
    override fun analyze(image: ImageProxy) {
        // The frame is closed before the next one can come, whether or not the state was taken.
        image.use { states.trySend(processPrimary(it)) }
    }
}

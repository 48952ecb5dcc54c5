package app.camera

import android.content.Context
import android.util.Size
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * Holds the last bound camera and capture use case; both stay null until the provider listener in
 * bindPreview has run.
 */
class CameraController {
    enum class Facing { FRONT, BACK }

    var camera : Camera? = null
    var imageCapture : ImageCapture? = null

    fun bindPreview(view: PreviewView, facing: Facing, imageAnalyzer: ImageAnalysis.Analyzer) {
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(
                if (facing == Facing.FRONT) CameraSelector.LENS_FACING_FRONT else CameraSelector.LENS_FACING_BACK
            )
            .build()

        view.post {
            // The view's context must be an AppCompatActivity, otherwise the cast throws.
            val activity = (view.context as AppCompatActivity)

            // hide the action bar while the camera is shown
            activity.supportActionBar?.hide()

            // current display rotation, used as target rotation of the use cases
            val rotation = view.display.getRotation()

            // Calling view.post {} guarantees that the PreviewView has been added to the
            // window hierarchy, and contains valid values for display.
            val cameraProviderFuture = ProcessCameraProvider.getInstance(view.context)

            // wait for CameraX to be available
            cameraProviderFuture.addListener({

                // CameraX is now available.
                val cameraProvider = cameraProviderFuture.get()

                // build our Preview use case
                val previewBuilder = Preview.Builder()
                    .setTargetRotation(rotation)

                val preview = previewBuilder.build()

                // Assigned inside the listener, so captureToFile finds it null before binding
                // finishes.
                this.imageCapture = ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                    .setTargetRotation(rotation)
                    .build()

                // The analyze use case allows us to do various analysis on a frame by frame basis
                // build our analyzing use case
                val analyzerBuilder = ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                    .setTargetResolution(Size(2000, 2000))
                    .setTargetRotation(rotation)
                val imageAnalysis = analyzerBuilder.build()

                // The analyzer runs on background threads, not the main thread.
                imageAnalysis.setAnalyzer(Dispatchers.Default.asExecutor(), imageAnalyzer)

                // unbind any previous use cases before binding again
                cameraProvider.unbindAll()

                // Use cases follow the activity lifecycle and stop when it stops.
                this.camera = cameraProvider.bindToLifecycle(view.context as AppCompatActivity, cameraSelector, preview, imageCapture, imageAnalysis)

                // tell our view finder to get values from preview use case
                preview.setSurfaceProvider(view.surfaceProvider)
            }, ContextCompat.getMainExecutor(view.context))
        }
    }

    // saves the captured image to a timestamped file in the cache directory
    suspend fun captureToFile(context: Context): File = suspendCoroutine { continuation ->
        val temporaryStorageLocation = File(context.cacheDir, "persona_camera_${System.currentTimeMillis()}.jpg")
        val options = ImageCapture.OutputFileOptions.Builder(temporaryStorageLocation).build()

        imageCapture?.takePicture(
            options,
            Dispatchers.Main.immediate.asExecutor(),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exception: ImageCaptureException) {
                    // Capture errors reach the caller as the thrown ImageCaptureException.
                    continuation.resumeWithException(exception)
                }

                // The callback runs on the main thread and returns the path chosen before capture.
                override fun onImageSaved(results: ImageCapture.OutputFileResults) {
                    continuation.resume(temporaryStorageLocation)
                }
            },
        ) ?: continuation.resumeWithException(
            ImageCaptureException(ImageCapture.ERROR_INVALID_CAMERA, "Camera is not bound", null)
        )
    }
}

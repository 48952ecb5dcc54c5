/*
 * Waits on a channel of camera capture states and drops the first state received. It then skips
 * idle and failed states until a captured or cropped bitmap arrives. That bitmap is written as a
 * JPEG into the app cache directory, and its absolute path becomes the worker's single output. The
 * flow then completes.
 */
package evlemex

import android.content.Context
import android.graphics.Bitmap
import app.camera.CameraCapture
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.squareup.workflow1.Worker as s_2

class EvleMexWorker(
    val context: Context,
    val channel: Channel<CameraCapture.CaptureState>,
) : s_2<EvleMexWorker.CapturedImage> {

    /**
     * Carries only the absolute path of the saved JPEG, not the bitmap itself.
     */
    class CapturedImage(val path: String)

    override fun run(): Flow<CapturedImage> = flow {
        // A capture is only accepted once this job is no longer active.
        val countdownJob = withContext(Dispatchers.Default) {
            launch { delay(500) }
        }

        /**
         * The first state is consumed and discarded whatever its type, so it can never be saved.
         */
        channel.receive()
        for (state in channel) {
            if (countdownJob.isActive || state == CameraCapture.CaptureState.IdleState) {
                continue
            }

            val bmp = when (state) {
                is CameraCapture.CaptureState.CapturedState -> {
                    state.bitmap
                }

                is CameraCapture.CaptureState.CroppedState -> {
                    state.bitmap
                }

                is CameraCapture.CaptureState.FailedState -> {
                    // A failed capture does not end the flow; the loop keeps waiting for a later
                    // state.
                    continue
                }

                CameraCapture.CaptureState.IdleState -> continue
            }

            val file = File(
                context.cacheDir,
                "acme_government_id_${System.currentTimeMillis()}.jpg"
            )
            // JPEG quality 80 on the 0–100 scale; the millisecond timestamp in the name keeps
            // later captures from overwriting earlier ones.
            bmp!!.compress(Bitmap.CompressFormat.JPEG, 80, FileOutputStream(file))
            emit(CapturedImage(file.absolutePath))
            // Leaving the loop ends the flow after one image, so states sent afterwards are not
            // read here.
            break
        }
    }
}

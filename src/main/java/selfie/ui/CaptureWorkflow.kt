/*
 * Runs one automatic selfie capture. While rendered, a worker drains the shared channel of camera
 * states and tests each captured frame for a face on a 24 by 24 grid. It saves the first match as
 * a JPEG and emits its path, which render turns into a Captured output with the AUTO method. The
 * returned screen passes the parent's manual callback through untouched and wires close to a
 * Stopped output.
 */
package selfie.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import app.camera.CameraCapture
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.Worker
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Takes one selfie: the camera's frames are read until one shows a face, which is saved; the
 * capture button takes a picture instead (Props.onManual), and closing stops the capture.
 */
internal class CaptureWorkflow @Inject constructor(
    @ApplicationContext private val context: Context,
    /** The capture states of the camera's frames, which the camera screen's analyzer sends. */
    private val captureStates: Channel<CameraCapture.CaptureState>,
) : StatelessWorkflow<CaptureWorkflow.Props, CaptureWorkflow.Output, CaptureWorkflow.Screen>() {

    /**
     * onManual never becomes this workflow's output; the parent receives manual pictures through
     * its own callback.
     */
    class Props(val direction: Selfie.Direction, val onManual: (String) -> Unit)

    sealed class Output {
        class Captured(@JvmField val selfie: Selfie) : Output()
        object Stopped : Output()
    }

    /** The selfie camera: [onManual] takes the file of a picture taken with the button. */
    class Screen(val onManual: (String) -> Unit, val onStop: () -> Unit)

    override fun render(renderProps: Props, context: RenderContext): Screen {
        /**
         * The worker is keyed by direction, so re-renders keep the running worker while a new
         * direction replaces it.
         */
        context.runningWorker(FaceCaptureWorker(this.context, captureStates), key = renderProps.direction.name) { path ->
            action { setOutput(Output.Captured(Selfie(path, renderProps.direction, Selfie.CaptureMethod.AUTO))) }
        }
        return Screen(renderProps.onManual, context.eventHandler { setOutput(Output.Stopped) })
    }

    /** Saves the first frame that shows a face and emits its file. */
    class FaceCaptureWorker(private val context: Context, private val channel: Channel<CameraCapture.CaptureState>) : Worker<String> {
        override fun run(): Flow<String> = flow {
            // Receiving takes each state off the channel, so no other reader sees it. If the
            // channel closes, the loop ends without emitting.
            for (state in channel) {
                val bitmap = (state as? CameraCapture.CaptureState.CapturedState)?.bitmap ?: continue
                if (!showsFace(bitmap)) continue
                val file = File(context.cacheDir, "selfie_${System.currentTimeMillis()}.jpg")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
                emit(file.absolutePath)
                // Stopping at the first face completes the flow, so the worker emits at most one
                // path.
                break
            }
        }
    }

    companion object {
        private const val GRID = 24

        /**
         * Whether the picture shows a face: in a coarse grid of its pixels, most of the middle is
         * skin-coloured while the edges mostly are not.
         */
        fun showsFace(bitmap: Bitmap): Boolean {
            val small = Bitmap.createScaledBitmap(bitmap, GRID, GRID, true)
            var middle = 0
            var middleSkin = 0
            var edgeSkin = 0
            for (y in 0 until GRID) for (x in 0 until GRID) {
                val skin = isSkin(small.getPixel(x, y))
                // GRID / 4 = 6 and GRID * 3 / 4 = 18, so the middle is the 12 by 12 block of rows
                // and columns 6 to 17: 144 of the 576 cells.
                val inMiddle = x in GRID / 4 until GRID * 3 / 4 && y in GRID / 4 until GRID * 3 / 4
                if (inMiddle) { middle++; if (skin) middleSkin++ } else if (skin) edgeSkin++
            }
            val edge = GRID * GRID - middle
            // With 144 middle cells and 432 edge cells, a face needs at least 73 skin cells in the
            // middle and at most 215 on the edge.
            return middleSkin * 2 > middle && edgeSkin * 2 < edge
        }

        /** The usual RGB rule for skin tones. */
        private fun isSkin(pixel: Int): Boolean {
            val r = Color.red(pixel)
            val g = Color.green(pixel)
            val b = Color.blue(pixel)
            // For example, (200, 120, 90) passes, with red exceeding the smaller of green and blue
            // by 110. Grey (150, 150, 150) fails because red must exceed green.
            return r > 95 && g > 40 && b > 20 && r > g && r > b && r - minOf(g, b) > 15
        }
    }
}

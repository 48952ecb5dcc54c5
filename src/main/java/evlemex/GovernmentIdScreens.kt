/*
 * Supplies the view factories for the choose-id, review, submitting and error screens, each
 * binding a layout to the rendering type it shows. The runners run for every rendering and rebuild
 * or rebind everything from it, so no view keeps an old callback. Two lookup tables supply the
 * text: id class codes map to labels and failure reasons map to messages, and both have fallbacks.
 * The submitting screen only shows the loading layout and has no runner.
 */
@file:OptIn(WorkflowUiExperimentalApi::class)

package evlemex

import android.graphics.BitmapFactory
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.io.File
import com.elverex.mobile.R
import com.jalrador.sdk.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk.inquiry.governmentid.network.FailureReason
import com.squareup.workflow1.ui.LayoutRunner
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi

/** The government id step's screens other than the camera (CameraRunner). */
internal object GovernmentIdScreens {
    /** Names of the id classes the backend offers. */
    private val idClassNames = mapOf(
        "dl" to R.string.inquiry_id_class_dl,
        "pp" to R.string.inquiry_id_class_pp,
        "id" to R.string.inquiry_id_class_id,
    )

    /**
     * A reason missing from this map, or a null reason, falls back to the generic error text.
     */
    private val reasons = mapOf(
        FailureReason.Blurry to R.string.inquiry_id_error_blurry,
        FailureReason.Glare to R.string.inquiry_id_error_glare,
        FailureReason.Expired to R.string.inquiry_id_error_expired,
        FailureReason.UnprocessableImage to R.string.inquiry_id_error_unprocessable,
        FailureReason.PortraitMissing to R.string.inquiry_id_error_portrait,
    )

    val factories: Array<ViewFactory<*>> = arrayOf(
        LayoutRunner.bind(R.layout.government_id_choose) { view: View ->
            LayoutRunner { rendering: GovernmentIdWorkflow.Screen.ChooseIdScreen, _ ->
                val list = view.findViewById<LinearLayout>(R.id.id_classes)
                // Cleared first because the runner runs for every rendering; otherwise buttons
                // would pile up with each update.
                list.removeAllViews()
                for (id in rendering.idClasses) {
                    list.addView(Button(view.context).apply {
                        // An unlisted class code is shown as the raw code itself.
                        text = idClassNames[id.idClass]?.let { context.getString(it) } ?: id.idClass
                        setOnClickListener { rendering.onSelect(id) }
                    })
                }
                view.findViewById<View>(R.id.close).setOnClickListener { rendering.onCancel() }
            }
        },
        LayoutRunner.bind(R.layout.government_id_review) { view: View ->
            LayoutRunner { rendering: GovernmentIdWorkflow.Screen.ReviewScreen, _ ->
                val bytes = File(rendering.governmentId.path).readBytes()
                // Every rendering reads and decodes the whole file. readBytes throws if the file
                // cannot be read, and bytes that are not an image decode to null, which clears the
                // image.
                view.findViewById<ImageView>(R.id.image).setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                // Accept and retake only forward to the rendering, and the workflow picks the next
                // step.
                view.findViewById<Button>(R.id.button).setOnClickListener { rendering.onAccept() }
                view.findViewById<Button>(R.id.retake).setOnClickListener { rendering.onRetake() }
            }
        },
        LayoutRunner.bindNoRunner<GovernmentIdWorkflow.Screen.SubmittingScreen>(R.layout.inquiry_loading),
        LayoutRunner.bind(R.layout.government_id_error) { view: View ->
            LayoutRunner { rendering: GovernmentIdWorkflow.Screen.ErrorScreen, _ ->
                view.findViewById<TextView>(R.id.body).setText(reasons[rendering.reason] ?: R.string.inquiry_id_error_generic)
                // Retry only forwards to the rendering; the error screen holds no state of its
                // own.
                view.findViewById<Button>(R.id.button).setOnClickListener { rendering.onRetry() }
            }
        },
    )
}

package app.inquiry.ui

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk.inquiry.ui.network.UiComponent
import app.support2.u
import kotlin.reflect.typeOf
import snapshots.toSnapshot
import workers.InquiryRequest
import xf.m_2
import xf.o_2

/**
 * Shows the components of an inquiry step and submits the input of the component that was clicked.
 */
internal class InquiryWorkflow(
    private val config: InquiryRequest.Config
) : o_2<InquiryWorkflow.Props, UiState, Nothing, InquiryWorkflow.Rendering>() {

    class Props(
        val sessionToken: String,
        val inquiryId: String,
        val components: List<UiComponent>,
        val stepName: String
    )

    override fun d(props: Props, snapshot: m_2?): UiState {
        // Restores the state from a non-empty snapshot, else starts without field errors.
        val restored = snapshot?.a()?.takeIf { it.e() > 0 }?.let { bytes ->
            val parcel = Parcel.obtain()
            val byteArray = bytes.l()
            parcel.unmarshall(byteArray, 0, byteArray.size)
            // unmarshall leaves the read position at the end of the data, so it must be rewound
            // before reading.
            parcel.setDataPosition(0)
            val parcelable = parcel.readParcelable<Parcelable>(m_2::class.java.classLoader)!!
            // The parcel is recycled only after the object has been read out of it.
            parcel.recycle()
            parcelable
        } as UiState?
        return restored
            ?: UiState.FieldErrorsState(props.components, props.stepName, emptyMap())
    }

    sealed class Rendering {
        class ScreenRendering(
            val components: List<UiComponent>,
            val fieldErrors: Map<String, String>,
            val onClick: (UiComponent, Map<String, String>) -> Unit,
            val loading: Boolean
        ) : Rendering()
    }

    /**
     * FieldErrorsState gives an interactive screen. SubmitState sends the request and shows a
     * loading screen instead.
     */
    override fun f(renderProps: Props, renderState: UiState, context: a_2): Rendering {
        return when (renderState) {
            is UiState.FieldErrorsState -> {
                val onClick = ComponentHandler(this, context, renderState)
                Rendering.ScreenRendering(renderState.components, renderState.fieldErrorMessages, onClick, loading = false)
            }
            is UiState.SubmitState -> {
                // Session and inquiry ids come from props. Step name, triggering component and
                // input come from the submit state.
                val request = InquiryRequest(
                    sessionToken = renderProps.sessionToken,
                    inquiryId = renderProps.inquiryId,
                    stepName = renderState.stepName,
                    triggeringComponent = renderState.triggeringComponent,
                    userInput = renderState.inquiryFields,
                    baseUrl = config.endpoint,
                    apiKey = config.apiKey,
                    inquiryById = null
                )
                context.u(request, typeOf<InquiryRequest>(), "", StateRouter(this, renderState))
                // While loading, field errors are cleared and clicks go to a no-op callback.
                Rendering.ScreenRendering(renderState.components, emptyMap(), NoOpCallback, loading = true)
            }
        }
    }

    override fun g(state: UiState): m_2 = state.toSnapshot()

    sealed class Action {
        class ComponentsAction(val components: List<UiComponent>, stepName: String) : Action()

        class EmptyAction : Action() {
            companion object {
                val EMPTY = EmptyAction()
            }
        }
    }
}

/*
 * Drives one inquiry step as a workflow with two states. In the field-errors state it renders the
 * step's components with any error messages and a click handler. In the submit state it runs a
 * network request built from the props, the stored input and the configured endpoint and API key,
 * and renders the same components as loading. The state is saved through snapshotState, and
 * initialState restores it by unparcelling the snapshot bytes.
 */
package app.inquiry.ui

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk.inquiry.ui.network.UiComponent
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.runningWorker
import snapshots.toSnapshot
import submit.Submission
import workers.InquiryRequest
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow

/**
 * Shows the components of an inquiry step and submits the input of the component that was clicked.
 */
@Suppress("UNCHECKED_CAST")
internal class InquiryWorkflow(
    private val config: InquiryRequest.Config
) : StatefulWorkflow<InquiryWorkflow.Props, UiState, InquiryWorkflow.Action, InquiryWorkflow.Rendering>() {

    /**
     * Only sessionToken and inquiryId are read on every render. The components and stepName only
     * seed the first state; after that, render takes them from the state.
     */
    class Props(
        val sessionToken: String,
        val inquiryId: String,
        val components: List<UiComponent>,
        val stepName: String
    )

    override fun initialState(props: Props, snapshot: Snapshot?): UiState {
        // Restores the state from a non-empty snapshot, else starts without field errors.
        val restored = snapshot?.bytes?.takeIf { it.size > 0 }?.let { bytes ->
            val parcel = Parcel.obtain()
            val byteArray = bytes.toByteArray()
            parcel.unmarshall(byteArray, 0, byteArray.size)
            // Rewinds to the start, because unmarshall leaves the position at the end of the
            // copied data, where a read would find nothing.
            parcel.setDataPosition(0)
            // Throws if the parcel yields null, so a non-empty snapshot must begin with a
            // parcelable UiState.
            val parcelable = parcel.readParcelable<Parcelable>(Snapshot::class.java.classLoader)!!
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
     * Only the field-errors state gives a working click handler and loading false. The submit
     * state also starts the request.
     */
    override fun render(renderProps: Props, renderState: UiState, context: RenderContext): Rendering {
        return when (renderState) {
            is UiState.FieldErrorsState -> {
                // The handler receives the workflow, the render context and the current state, so
                // a click can act on them. It is called with the clicked component and the current
                // input map.
                val onClick = ComponentHandler(this, context, renderState) as (UiComponent, Map<String, String>) -> Unit
                Rendering.ScreenRendering(renderState.components, renderState.fieldErrorMessages, onClick, loading = false)
            }
            is UiState.SubmitState -> {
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
                // Runs the request as a worker under an empty key while the submit state lasts.
                // StateRouter, given the workflow and this state, maps each response to a workflow
                // action.
                context.runningWorker(request, "", StateRouter(this, renderState) as (Submission.Response) -> WorkflowAction<Props, UiState, Action>)
                // While loading, field errors are hidden and clicks go to a shared no-op callback,
                // so no second submission starts from this screen.
                Rendering.ScreenRendering(renderState.components, emptyMap(), NoOpCallback.instance as (UiComponent, Map<String, String>) -> Unit, loading = true)
            }
        }
    }

    override fun snapshotState(state: UiState): Snapshot = state.toSnapshot()

    sealed class Action {
        class ComponentsAction(val components: List<UiComponent>, val stepName: String) : Action()

        class EmptyAction : Action() {
            companion object {
                @JvmField val EMPTY = EmptyAction()
            }
        }
    }
}

/*
 * Hosts the inquiry. A saved-state view model runs InquiryWorkflow, a WorkflowLayout shows its
 * renderings through a registry built from the injected camera callbacks, and the first output
 * ends the activity with a result. The workflow asks for the camera permission and for documents
 * through requester lambdas. These suspend on a CompletableDeferred that the activity-result
 * callbacks complete, and they are installed only between onStart and onStop. The view model holds
 * the running workflow, so the workflow outlives recreation while the activity's launchers and
 * requesters are made anew.
 */
@file:OptIn(WorkflowUiExperimentalApi::class)

package com.jalrador.sdk.inquiry.internal

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.inquiry.document.DocumentPicker
import app.inquiry.ui2.ActivityExtras
import app.inquiry.ui2.InquiryRenderings
import app.inquiry.ui2.InquiryWorkflow
import camera.CameraPermission
import com.squareup.workflow1.ui.WorkflowLayout
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.renderWorkflowIn
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import evlemex.CameraCallbacks
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The SDK's activity: runs InquiryWorkflow for the inquiry in its intent and finishes with the
 * inquiry's result (see Inquiry.onActivityResult).
 */
class InquiryActivity : AppCompatActivity() {

    /**
     * Gives the activity the singleton component's InquiryWorkflow and CameraCallbacks through the
     * application context.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface InquiryEntryPoint {
        fun inquiryWorkflow(): InquiryWorkflow
        fun cameraCallbacks(): CameraCallbacks
    }

    internal class InquiryViewModel(
        savedState: SavedStateHandle,
        workflow: InquiryWorkflow,
        props: InquiryWorkflow.Props,
    ) : ViewModel() {
        /**
         * replay = 1 keeps the last output, so a collector that starts after the emission, such as
         * a recreated activity, still finishes with it.
         */
        val outputs = MutableSharedFlow<InquiryWorkflow.Output>(replay = 1)
        /**
         * The workflow runs in viewModelScope and saves its snapshots into savedState, so it
         * survives configuration changes.
         */
        val renderings: StateFlow<Any> = renderWorkflowIn(workflow, viewModelScope, props, savedState) { outputs.emit(it) }
    }

    private val entryPoint by lazy { EntryPointAccessors.fromApplication(applicationContext, InquiryEntryPoint::class.java) }

    /**
     * The factory reads the inquiry id and access token from the launching extras, and a missing
     * one becomes an empty string.
     */
    private val model: InquiryViewModel by viewModels {
        object : AbstractSavedStateViewModelFactory(this@InquiryActivity, null) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                val extras = ActivityExtras.extractExtras(this@InquiryActivity, "intent")
                val props = InquiryWorkflow.Props(
                    extras?.getString(EXTRA_INQUIRY_ID).orEmpty(),
                    extras?.getString(EXTRA_ACCESS_TOKEN).orEmpty(),
                )
                return InquiryViewModel(handle, entryPoint.inquiryWorkflow(), props) as T
            }
        }
    }

    /**
     * Each request stores its deferred here, and the launcher's callback completes it with the
     * user's answer.
     */
    private var permissionAnswer: CompletableDeferred<Boolean>? = null
    /**
     * Both launchers are registered as field initializers because activity-result registration has
     * to happen before the activity is started.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        permissionAnswer?.complete(granted)
    }

    private var documentAnswer: CompletableDeferred<Uri?>? = null
    private val documentLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        documentAnswer?.complete(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A theme extra of 0, which is also the default when the extra is absent, keeps the
        // activity's own theme. setTheme runs before super.onCreate so that the views get the
        // theme.
        intent.getIntExtra(EXTRA_THEME, 0).takeIf { it != 0 }?.let(::setTheme)
        super.onCreate(savedInstanceState)
        val layout = WorkflowLayout(this, null)
        setContentView(layout)
        layout.start(model.renderings, InquiryRenderings.viewRegistry(entryPoint.cameraCallbacks()))
        // Collected in lifecycleScope, so collection stops with this instance, and a replayed
        // output reaches the next one.
        lifecycleScope.launch { model.outputs.collect(::finishWith) }
    }

    override fun onStart() {
        super.onStart()
        // The requester suspends its caller until the permission dialog answers.
        CameraPermission.requester = {
            CompletableDeferred<Boolean>().also {
                permissionAnswer = it
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }.await()
        }
        DocumentPicker.requester = { mimeType ->
            CompletableDeferred<Uri?>().also {
                documentAnswer = it
                documentLauncher.launch(mimeType)
            }.await()
        }
    }

    override fun onStop() {
        // Cleared so the requesters, which capture this activity, no longer launch requests on it
        // once it has stopped.
        CameraPermission.requester = null
        DocumentPicker.requester = null
        super.onStop()
    }

    /**
     * The result code is always RESULT_OK. The outcome travels in EXTRA_RESULT, together with the
     * inquiry id from the launching intent.
     */
    private fun finishWith(output: InquiryWorkflow.Output) {
        val data = Intent().putExtra(EXTRA_INQUIRY_ID, intent.getStringExtra(EXTRA_INQUIRY_ID))
        when (output) {
            is InquiryWorkflow.Output.Completed -> data.putExtra(EXTRA_RESULT, RESULT_SUCCESS)
            InquiryWorkflow.Output.Failed -> data.putExtra(EXTRA_RESULT, RESULT_FAILURE)
            InquiryWorkflow.Output.Cancelled -> data.putExtra(EXTRA_RESULT, RESULT_CANCEL)
        }
        setResult(RESULT_OK, data)
        finish()
    }

    companion object {
        const val EXTRA_INQUIRY_ID = "inquiry_id"
        const val EXTRA_ACCESS_TOKEN = "access_token"
        const val EXTRA_THEME = "theme"
        const val EXTRA_RESULT = "inquiry_result"
        const val RESULT_SUCCESS = "success"
        const val RESULT_FAILURE = "failure"
        const val RESULT_CANCEL = "cancel"

        /**
         * Builds the launching intent. A null access token is stored as a null extra, and the view
         * model's factory reads it back as an empty string.
         */
        fun intent(context: Context, inquiryId: String, accessToken: String?, theme: Int): Intent =
            Intent(context, InquiryActivity::class.java)
                .putExtra(EXTRA_INQUIRY_ID, inquiryId)
                .putExtra(EXTRA_ACCESS_TOKEN, accessToken)
                .putExtra(EXTRA_THEME, theme)
    }
}

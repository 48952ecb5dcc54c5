/*
 * Shows a bottom sheet asking the user to turn on biometric log-in, and builds its view model from
 * dependencies taken through a Hilt entry point on the application component. onCreateView
 * inflates content_enable_biometric and looks up every required child by hand, packing them into a
 * PickerViewBinding or throwing if one is missing. The skip button and cancelling the sheet both
 * call the view model's markBiometricShown, which executes SaveEnableBiometricShownUseCase in the
 * view model's scope. Clicks on the enable button go to a ClickDispatcher built with this
 * fragment. The binding field is set in onCreateView and cleared in onDestroy, and onViewCreated
 * relies on it being set.
 */
package com.elverex.rogue.activation.presentation.enableBiometric

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import app.di.BaseBottomSheetFragment
import app.ui.click2.ClickDispatcher
import android.content.SharedPreferences
import activation.domain.SaveEnableBiometricShownUseCase
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import com.elverex.mobile.R
import app.databinding.PickerViewBinding

class EnableBiometricBottomSheetFragment : BaseBottomSheetFragment() {

    /** What the sheet's view model needs from the application's component (a sheet is no Hilt entry point). */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Dependencies {
        fun preferences(): SharedPreferences
        fun saveEnableBiometricShownUseCase(): SaveEnableBiometricShownUseCase
    }

    /**
     * The initializer runs lazily on the first read of viewModel, so requireContext needs the
     * fragment to be attached by then. The ViewModelStore keeps the instance across configuration
     * changes, so the factory does not run again for the same store.
     */
    val viewModel: EnableBiometricViewModel by viewModels {
        viewModelFactory {
            initializer {
                val deps = EntryPointAccessors.fromApplication(requireContext().applicationContext, Dependencies::class.java)
                EnableBiometricViewModel(deps.preferences(), deps.saveEnableBiometricShownUseCase())
            }
        }
    }

    /**
     * The binding stores the enable and skip buttons in its generic control and secondaryControl
     * slots. These casts get them back as Button, and they hold for a binding built in
     * onCreateView from Button lookups.
     */
    private val PickerViewBinding.btnEnable get() = control as Button
    private val PickerViewBinding.btnSkip get() = secondaryControl as Button
    /**
     * This field is nullable because it exists only from onCreateView until onDestroy. Any
     * binding!! outside that span throws.
     */
    private var binding: PickerViewBinding? = null

    /**
     * A dialog calls onCancel for back presses and touches outside the sheet, but not for a
     * programmatic dismiss. That is why the skip handler calls markBiometricShown itself.
     */
    override fun onCancel(dialog: DialogInterface) {
        viewModel.markBiometricShown()
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the view is returned to the fragment machinery, which adds
        // it to the dialog.
        val view = inflater.inflate(R.layout.content_enable_biometric, container, false)
        // Tracks the view being looked up so a missing one can be reported by name
        var missingId = R.id.bottomsheet_bar
        // Each lookup first sets missingId to its own ID, so a failed lookup falls through to the
        // error with that ID. For example, if btn_skip is absent, missingId is R.id.btn_skip and
        // the exception names that resource.
        val bottomsheetBar = ViewBindings.findChildViewById<ImageView>(view, R.id.bottomsheet_bar)
        if (bottomsheetBar != null) {
            missingId = R.id.btn_enable
            val btnEnable = ViewBindings.findChildViewById<Button>(view, R.id.btn_enable)
            if (btnEnable != null) {
                missingId = R.id.btn_skip
                val btnSkip = ViewBindings.findChildViewById<Button>(view, R.id.btn_skip)
                if (btnSkip != null) {
                    missingId = R.id.iv_face
                    val ivFace = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_face)
                    if (ivFace != null) {
                        missingId = R.id.iv_fingerprint
                        val ivFingerprint = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_fingerprint)
                        if (ivFingerprint != null) {
                            missingId = R.id.separator
                            val separator = ViewBindings.findChildViewById<View>(view, R.id.separator)
                            if (separator != null) {
                                missingId = R.id.subtitle
                                val subtitle = ViewBindings.findChildViewById<TextView>(view, R.id.subtitle)
                                if (subtitle != null) {
                                    missingId = R.id.tap_to_complete
                                    val tapToComplete =
                                        ViewBindings.findChildViewById<TextView>(view, R.id.tap_to_complete)
                                    if (tapToComplete != null) {
                                        // The title is looked up with the ID from com.appboy.R
                                        // rather than the app's R, so the layout's title view must
                                        // carry that ID.
                                        missingId = com.appboy.R.id.title
                                        val title =
                                            ViewBindings.findChildViewById<TextView>(view, com.appboy.R.id.title)
                                        if (title != null) {
                                            // The arguments are positional and must follow
                                            // PickerViewBinding's constructor order. The cast of
                                            // view throws if the layout root is not a
                                            // ConstraintLayout.
                                            binding = PickerViewBinding(
                                                view as ConstraintLayout,
                                                bottomsheetBar,
                                                btnEnable,
                                                btnSkip,
                                                ivFace,
                                                ivFingerprint,
                                                separator,
                                                subtitle,
                                                tapToComplete,
                                                title
                                            )
                                            return binding!!.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup returned null. getResourceName turns the stored ID
        // into its package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! holds here because onCreateView either assigns binding before returning or
        // throws.
        binding!!.run {
            btnEnable.setOnClickListener(ClickDispatcher(this@EnableBiometricBottomSheetFragment))
            // markBiometricShown runs before the dismiss. dismissAllowingStateLoss still closes
            // the sheet if the fragment's state has already been saved.
            btnSkip.setOnClickListener {
                viewModel.markBiometricShown()
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}

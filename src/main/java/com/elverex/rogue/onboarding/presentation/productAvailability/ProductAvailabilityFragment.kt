/*
 * Shows the product availability screen, whose way forward records availability through the view
 * model and then leaves the screen. The view binding exists only between onCreateView and
 * onDestroyView, and getBinding throws outside that window, so all view access belongs inside it.
 * onViewCreated makes links in the message text tappable, attaches click handlers to the message
 * text, primary button and badge image, and then hides the content.
 */
package com.elverex.rogue.onboarding.presentation.productAvailability

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.elverex.mobile.R
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import app.databinding.ActionBinding as FragmentProductAvailabilityBinding
import app.zaltenia.FragmentClickHandler
import onboarding.productavailability.HiltInjectedFragment
import onboarding.productavailability.ProductAvailabilityClickListener

/**
 * Displays the product availability screen.
 */
class ProductAvailabilityFragment : HiltInjectedFragment() {
    /**
     * Held only while the view exists, and nulled in onDestroyView so the fragment drops its
     * reference to the old view tree.
     */
    private var binding: FragmentProductAvailabilityBinding? = null
    private val viewModel: ProductAvailabilityViewModel by viewModels()

    fun getBinding() =
        binding ?: throw IllegalBindingAccessException()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentProductAvailabilityBinding.inflate(
            inflater,
            container,
            false
        )

        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LinkMovementMethod lets link spans in the message text respond to taps.
        getBinding().messageText.movementMethod = LinkMovementMethod.getInstance()
        getBinding().messageText.setOnClickListener(
            ProductAvailabilityClickListener(this, 0)
        )
        getBinding().primaryButton.setOnClickListener(
            FragmentClickHandler(this)
        )
        getBinding().badgeImage.setOnClickListener(
            ProductAvailabilityClickListener(this, 1)
        )
        hideContent()
    }

    /** The close button: same as continue. */
    fun onActionButtonClicked() = proceed()

    /**
     * Calls the use case with true and the view model's coroutine scope, which resolves on the
     * view model because the call sits inside run, then pops this screen off the back stack.
     */
    fun proceed() {
        viewModel.run {
            updateProductAvailabilityUseCase(true, viewModelScope)
        }
        findNavController().popBackStack()
    }

    override fun getScreenName(): String {
        return "product_availability"
    }

    override fun allowsBackNavigation(): Boolean {
        return false
    }

    companion object {
        internal const val initialValue: Int = 0
    }
}

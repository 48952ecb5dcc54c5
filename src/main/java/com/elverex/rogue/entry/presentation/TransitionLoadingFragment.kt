/*
 * Shows a loading screen with a pulsing image while it starts loading identity info and watches
 * the results. onCreateView starts the animation and ties the view model's authenticator state and
 * identity info result to observers that receive this fragment. It then marks the authenticator
 * state as loading and feeds the repository's identity info source into identityInfoResult through
 * CustomerInfoObserver. Once the view exists, the loading overlay is shown, and pausing the
 * fragment sets and then hides it.
 */
package com.elverex.rogue.entry.presentation

import android.animation.AnimatorInflater
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.elverex.mobile.R
import com.elverex.rogue.activation.presentation.model.ProductAvailability
import com.elverex.rogue.entry.data.AuthenticatorStateLoading
import app.databinding.RootViewBinding
import entry.AuthenticatorStateObserver
import app.entry.CustomerInfoObserver
import entry.IdentityInfoObserver
import app.entry.InjectableTransitionLoadingFragment
import app.entry.NavigateToDashboardArgs
import mu.KLogging
import app.ui2.BaseFullscreenActivity

class TransitionLoadingFragment : InjectableTransitionLoadingFragment() {

    companion object : KLogging()

    override fun getScreenName(): String = "loading"

    val viewModel: TransitionLoadingViewModel by viewModels()


    private lateinit var binding: RootViewBinding

    /**
     * Wraps the optional availability, which is null by default, in NavigateToDashboardArgs and
     * navigates with the controller that hosts this fragment.
     */
    fun navigateToChooseProduct(availability: ProductAvailability? = null) {
        val args = NavigateToDashboardArgs(availability)
        val controller = NavHostFragment.findNavController(this)
        controller.navigate(args)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflate = inflater.inflate(R.layout.fragment_transition_loading, container, false)
        binding = RootViewBinding.bind(inflate)

        // The breathe animator is started as soon as the view is inflated, with loadingIv as its
        // target.
        val breatheAnimator = AnimatorInflater.loadAnimator(
            context, R.animator.animator_breathe_fast_out_slow_in
        )
        breatheAnimator.apply {
            setTarget(binding.loadingIv)
            start()
        }

        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed rather than when the fragment is.
        viewModel.authenticatorState.observe(viewLifecycleOwner, AuthenticatorStateObserver(this))

        viewModel.identityInfoResult.observe(viewLifecycleOwner, IdentityInfoObserver(this))

        // start loading the identity info
        val model = viewModel
        // postValue delivers on the main thread after this method returns, so the authenticator
        // observer registered above still receives AuthenticatorStateLoading.
        model._authenticatorState.postValue(AuthenticatorStateLoading)
        // A MediatorLiveData observes its sources only while it has an active observer, so the
        // identity info result flows once the IdentityInfoObserver above becomes active.
        model.identityInfoResult.addSource(
            model.cerebroRepository.loadIdentityInfoClients(),
            CustomerInfoObserver(model, 0)
        )
        return binding.root


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = lifecycleActivity
        // hideSystemBars(false) is called only when the host is a BaseFullscreenActivity; any
        // other host keeps its bars unchanged.
        if (activity is BaseFullscreenActivity) {
            activity.hideSystemBars(false)
        }

        showLoadingOverlay()
    }

    override fun onPause() {
        super.onPause()
        // The overlay is first set and then hidden, in that order, each time the fragment pauses.
        setLoadingOverlay()
        hideLoadingOverlay()
    }
}

/*
 * Shows the application overview step with a submit button. It shares the activity-scoped
 * CreditCardApplicationViewModel with the other onboarding steps. Once the view exists, button
 * clicks go to a ClickDispatcher bound to this fragment, and ApplicationOverviewProgressCollector
 * runs in the view's lifecycle scope. Customer info results pass through DispatchingObserver back
 * into onDispatched. Financial option results go to a ResourceDispatcher on the same fragment.
 */
package com.elverex.rogue.creditCard.onboarding.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.callback.ResourceDispatcher
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProgressButtonBinding2 as FragmentCcApplicationOverviewBinding
import app.ui.click2.ClickDispatcher as ClickHandler
import app.state.DispatchingObserver
import app.creditcard.onboarding.ApplicationOverviewProgressCollector
import app.creditcard.onboarding.HiltApplicationOverviewFragment

class ApplicationOverviewFragment : HiltApplicationOverviewFragment(), DispatchingObserver.Target {
    /**
     * Scoped to the hosting activity, so every step fragment gets the same instance and sees
     * results loaded on earlier steps.
     */
    val viewModel: CreditCardApplicationViewModel by activityViewModels()
    override fun getScreenName(): String = "cc_application_overview"

    lateinit var binding: FragmentCcApplicationOverviewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent container; the returned root is attached by the fragment
        // framework.
        binding = FragmentCcApplicationOverviewBinding.inflate(layoutInflater).apply {
            // With a lifecycle owner, LiveData bound in the layout updates only while the view is
            // active.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitButton.setOnClickListener(ClickHandler(this))

        // launchWhenStarted suspends the collector while the fragment is stopped and cancels it
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(ApplicationOverviewProgressCollector(this@ApplicationOverviewFragment))

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // view rebuilt from the back stack does not get a second one.
        viewModel.customerInfoResult.observe(viewLifecycleOwner, DispatchingObserver(this))

        viewModel.financialOptionsResult.observe(viewLifecycleOwner, ResourceDispatcher(this))
    }

    override fun getToolbarTitle() = getString(R.string.cc_application)

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /** The view model under the name the progress collector reads it by. */
    val creditCardViewModel: CreditCardApplicationViewModel
        get() = viewModel

    /** The customer's profile result: an expired session goes back to the start. */
    override fun onDispatched(value: Any?) {
        // Any value other than an Auth resource is ignored here.
        if (value is com.elverex.rogue.common.api.Resource.Auth<*>) navigateToSplash()
    }
}

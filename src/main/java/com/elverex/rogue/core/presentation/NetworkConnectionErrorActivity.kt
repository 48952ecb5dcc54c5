/*
 * Shows the network-error screen inside a toolbar layout, with the action-bar title hidden. The
 * title text view acts as an optional close control, shown only when the launching intent sets
 * showLogoutItem.
 */
package com.elverex.rogue.core.presentation

import android.os.Bundle
import androidx.activity.viewModels
import app.databinding.ToolbarBinding3 as ToolbarBinding
import app.ui.util.postSafely
import app.ui.util.setOnClickListenerDebouncedWithInterval
import app.ui.util.setVisibleIf
import com.elverex.rogue.common.view.BaseFragment
import networkerror.NetworkErrorActivityBase

class NetworkConnectionErrorActivity : NetworkErrorActivityBase() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel by viewModels<NetworkConnectionErrorViewModel>()

    private lateinit var binding: ToolbarBinding

    /**
     * Left empty, so fullscreen changes and messages have no effect on this screen.
     */
    override fun onFullscreenChanged() {
    }

    override fun showMessage(message: String, fullscreen: Boolean, state: Int?) {
    }

    override fun showError(title: String) {
        binding.subtitleText.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned here, and showError and onFragmentVisibilityChanged read it, so
        // calling them before onCreate would throw.
        binding = ToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onFragmentVisibilityChanged(
        visible: Boolean,
        visibleBefore: Boolean,
        fragment: BaseFragment,
    ) {
        val view = binding.titleText
        // A missing extra reads as false, which hides the view and attaches no click handler.
        val showLogout = intent.getBooleanExtra("showLogoutItem", false)
        view.setVisibleIf(showLogout)
        if (showLogout) {
            view.postSafely()
            // Tapping the view closes this activity.
            view.setOnClickListenerDebouncedWithInterval({
                finish()
            })
        }
    }
}

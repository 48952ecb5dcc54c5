/*
 * Fills the shared error layout from BaseErrorFragment with the network-error icon, title, body
 * and retry text. Clicks on the primary button are routed through a ClickDispatcher bound to this
 * fragment.
 */
package com.elverex.rogue.core.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.click2.ClickDispatcher
import com.elverex.mobile.R
import com.elverex.rogue.common.view.BaseErrorFragment

class NetworkConnectionErrorFragment : BaseErrorFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getScreenName() = "unavailable_platform"

    override fun getAppName() = getString(R.string.offline)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The base result is discarded; the view returned is binding.root, which the block below
        // fills.
        super.onCreateView(inflater, container, savedInstanceState)
        binding.run {
            count = R.drawable.ic_network_connection_error
            heading = getString(R.string.network_connection_error_title)
            label = getString(R.string.network_connection_error_body)
            subtitle = getString(R.string.retry)
            primaryButton.setOnClickListener(ClickDispatcher(this@NetworkConnectionErrorFragment))
        }
        return binding.root
    }
}

/*
 * Inflates fragment_debug through a TwoButtonListBinding and hands the secondary button's clicks
 * to a ClickDispatcher built with this fragment.
 */
package com.elverex.rogue.core.debugmenu.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.TwoButtonListBinding
import app.ui.click2.ClickDispatcher
import com.elverex.mobile.R

/**
 * The debug menu's head (DebugActivity's graph, debug_nav; layout fragment_debug, CacheDebugBinding):
 * its edit button goes on to the feature flags (ClickDispatcher, kind 8, R.id.navigate_to_edit).
 */
class DebugFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: TwoButtonListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_debug, container, false)
        // Only the secondary button gets a listener here; this class sets none on the primary
        // button.
        binding.secondaryButton.setOnClickListener(ClickDispatcher(this))
        return binding.root
    }

    companion object {
        const val index = 0
    }
}

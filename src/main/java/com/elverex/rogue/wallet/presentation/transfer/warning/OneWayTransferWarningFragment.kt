/*
 * Bottom sheet with two buttons whose clicks go to different handlers. The primary button uses a
 * FragmentClickHandler and the secondary a ScreenClickRouter, both built with this fragment.
 */
package com.elverex.rogue.wallet.presentation.transfer.warning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.BottomSheetFragment
import app.zaltenia.FragmentClickHandler
import app.ui.click.ScreenClickRouter
import com.elverex.mobile.R
import app.databinding.BaseButtonsBinding

class OneWayTransferWarningFragment : BottomSheetFragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated sets the click listeners.
     */
    private lateinit var binding: BaseButtonsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.primaryButton.setOnClickListener(FragmentClickHandler(this))
        binding.secondaryButton.setOnClickListener(ScreenClickRouter(this))
    }
}

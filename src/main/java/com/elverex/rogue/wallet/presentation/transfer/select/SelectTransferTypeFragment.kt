/*
 * Bottom sheet that lists two transfer directions. Tapping one navigates with NavigateToTransfer,
 * passing the chosen type, CurrencyEnum.DEFAULT and false.
 */
package com.elverex.rogue.wallet.presentation.transfer.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.di.BottomSheetFragment
import com.elverex.rogue.wallet.domain.model.TransferType
import app.databinding.ItemListBinding
import app.transfer.TransferTypeAdapter
import app.ui2.NavigateToTransfer
import androidx.navigation.fragment.findNavController
import com.elverex.rogue.common.model.CurrencyEnum

/**
 * User selects the source / destination of the transfer of assets
 */
internal class SelectTransferTypeFragment : BottomSheetFragment() {
    private val adapterLazy = lazy {
        // The adapter is created on first access in onViewCreated, and findNavController runs only
        // when a row is tapped.
        TransferTypeAdapter { type -> findNavController().navigate(NavigateToTransfer(type, CurrencyEnum.DEFAULT, false)) }
    }

    /**
     * Assigned in onCreateView, which runs before onViewCreated uses it.
     */
    private lateinit var binding: ItemListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.adapter = adapterLazy.value
        // The list is fixed at two entries, with WALLET_TO_BIA shown first.
        adapterLazy.value.submitList(listOf(TransferType.WALLET_TO_BIA, TransferType.BIA_TO_WALLET))
    }
}

/*
 * Shows wire-transfer details. The view starts in a loading state, and then the wire-token
 * resource and the customer profile are fed into the view model's recipientName and
 * recipientAddress. Observers bound to the view lifecycle push those values to the screen. The
 * address observer writes into receiverNameAddressTextView. Tapping errorText opens an explanatory
 * alert dialog.
 */
package com.elverex.rogue.deposit.view

import app.alert.AlertDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.elverex.mobile.R
import com.elverex.rogue.deposit.data.WireInfoViewModel
import app.databinding.ShimmerListBinding2 as ShimmerListBinding
import androidx.core.view.isVisible
import app.ui.util.copyToClipboard
import app.callback.ResourceDispatcher
import app.deposit.ui.HiltWireInfoFragment
import app.deposit.ui.WireInfoObserver
import app.session.WireTokenResource as WireInfoResource
import app.ui.click2.ClickHandler
import app.clicks2.ClickDispatcher
import app.ui.util.appendStatusDot

class WireInfoFragment : HiltWireInfoFragment() {

    private val viewModel: WireInfoViewModel by viewModels()
    lateinit var binding: ShimmerListBinding

    override fun getAppName(): String {
        return getString(R.string.wire_info_title)
    }

    override fun getScreenName(): String {
        return "deposit_wire"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ShimmerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prepareScreen()

        // Feed the wire details and the customer profile into the view model's sources
        val model = viewModel
        // A new WireInfoResource is built from the view model's service each time the view is
        // created. Every value it emits is copied into recipientName.
        model.recipientName.addSource(WireInfoResource(model.wireInfoService).asLiveData()) { resource ->
            model.recipientName.value = resource
        }
        // The customer profile reaches recipientAddress through a ResourceDispatcher built on the
        // view model, not on the fragment.
        model.recipientAddress.addSource(model.customerRepository.loadCustomerProfile(), ResourceDispatcher(model))

        // wireInfos uses defaultSelection (0), while recipientName at the observer below is passed
        // 1.
        viewModel.wireInfos.observe(viewLifecycleOwner, WireInfoObserver(this, defaultSelection))

        // If name.data is null, the TextView is set to null text and shows as empty.
        viewModel.recipientAddress.observe(viewLifecycleOwner, Observer { name ->
            binding.receiverNameAddressTextView.text = name.data
        })

        // Two observers share recipientName, so every emitted resource reaches both the
        // WireInfoObserver and the fragment's ResourceDispatcher.
        viewModel.recipientName.observe(viewLifecycleOwner, WireInfoObserver(this, 1))
        viewModel.recipientName.observe(viewLifecycleOwner, ResourceDispatcher(this))

        binding.backButton.setOnClickListener(ClickHandler(this))

        // Built once per view creation and shown only when errorText is tapped.
        val alertDialogFragment =
            AlertDialogFragment(message = getString(R.string.gusd_represents_dollar), positiveButtonTextRes = R.string.ok)
        with(binding.errorText) {
            appendStatusDot(R.drawable.ic_outline_info_24)
            setOnClickListener(ClickDispatcher(alertDialogFragment, this@WireInfoFragment))
        }
    }

    companion object {
        const val defaultSelection = 0
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView has assigned
     * binding.
     */
    fun binding() = binding

    /** The token shimmers until the wire token arrives (ResourceDispatcher, branch 17). */
    private fun prepareScreen() {
        // This runs before the sources are attached, so the progress bar is the first state shown.
        binding.wireInfoProgressBar.isVisible = true
        binding.wireInfoText.isVisible = false
    }
}

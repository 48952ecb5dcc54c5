/*
 * Lists the ways to fund a deposit and sends each tap to the matching navigation destination.
 * onCreate reads the optional apyInfoCrypto argument and sets the view model's active flag from
 * it. onCreateView connects the repository's payment settings to the view model and observes the
 * deposit methods. A click looks up depositMethods by position and branches on the item's title
 * string resource.
 */
package com.elverex.rogue.deposit.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elverex.mobile.R
import com.elverex.rogue.deposit.model.APYInfoCrypto
import com.elverex.rogue.deposit.model.DepositMethod
import com.elverex.rogue.deposit.viewmodel.SelectDepositMethodViewModel
import app.databinding.RecyclerListBinding2
import app.callback.ResourceDispatcher
import app.deposit.ui.DepositMethodAdapter
import app.deposit.ui.HiltSelectDepositMethodFragment
import app.deposit.ui.SelectDepositMethodFragmentArgs
import java.io.Serializable

class SelectDepositMethodFragment : HiltSelectDepositMethodFragment(), DepositMethodAdapter.OnDepositMethodClickListener {

    private val viewModel: SelectDepositMethodViewModel by viewModels()
    private val args: SelectDepositMethodFragmentArgs by navArgs()
    lateinit var binding: RecyclerListBinding2
    var depositMethods: List<DepositMethod> = listOf()

    override fun getAppName(): String {
        return getString(R.string.funding_method)
    }

    override fun getScreenName(): String {
        return "deposit_methods"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val apyInfoCrypto = args.apyInfoCrypto
        // Runs only when an argument was passed and its apy is non-null; otherwise active keeps
        // whatever value the view model gives it.
        if (apyInfoCrypto?.apy != null) {
            viewModel.active = apyInfoCrypto.crypto.achAndWireDepositEnabled
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerListBinding2.inflate(inflater, container, false)
        // Every value emitted by the repository's payment-settings source is copied into
        // viewModel.paymentSettings, so observers of that LiveData see repository updates.
        viewModel.paymentSettings.addSource(viewModel.repository.loadPaymentSettings()) { settings ->
            viewModel.paymentSettings.value = settings
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, not
        // when the fragment is.
        viewModel.depositMethods.observe(viewLifecycleOwner, ResourceDispatcher(this))

        return binding.root
    }

    override fun onDepositMethodClick(position: Int) {
        // Throws IndexOutOfBoundsException if position is outside depositMethods, which starts as
        // an empty list. A title matching none of the three branches does nothing.
        when (depositMethods[position].title) {
            R.string.crypto_address_title -> {
                // With a preselected crypto, the user goes straight to its details screen; with no
                // argument, they go to the currency picker with an empty bundle.
                args.apyInfoCrypto?.let {
                    // Pass the preselected crypto on to its details screen
                    val bundle = Bundle()
                    // Checks at runtime which interface APYInfoCrypto implements. Parcelable is
                    // tried first, then Serializable, and otherwise an
                    // UnsupportedOperationException is thrown. The "apyInfoCrypto" key must match
                    // the argument name the destination reads.
                    if (Parcelable::class.java.isAssignableFrom(APYInfoCrypto::class.java)) {
                        bundle.putParcelable("apyInfoCrypto", it)
                    } else {
                        if (!Serializable::class.java.isAssignableFrom(APYInfoCrypto::class.java)) {
                            throw UnsupportedOperationException(
                                APYInfoCrypto::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                            )
                        }
                        bundle.putSerializable("apyInfoCrypto", it as Serializable)
                    }
                    findNavController().navigate(
                        R.id.navigate_to_cryptoDetailsFragment,
                        bundle,
                        null,
                        null
                    )
                } ?: run {
                    findNavController().navigate(
                        R.id.navigate_to_selectCryptoCurrencyFragment,
                        Bundle(),
                        null,
                        null
                    )
                }
            }
            R.string.ach_title -> {
                findNavController().navigate(
                    R.id.navigate_to_selectBankFragment,
                    Bundle(),
                    null,
                    null
                )
            }
            R.string.wire_title -> {
                findNavController().navigate(
                    R.id.navigate_to_wireInfoFragment,
                    Bundle(),
                    null,
                    null
                )
            }
        }
    }

    companion object {
        const val defaultSelection = 0
    }
}

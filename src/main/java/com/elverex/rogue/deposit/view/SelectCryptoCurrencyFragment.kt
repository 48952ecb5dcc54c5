/*
 * Shows a list of crypto APY entries and opens a details screen for the one tapped. Each new view
 * gets a fresh ApyInfoCryptoAdapter, and combinedResult is observed through a ResultObserver that
 * receives both the fragment and that adapter. cryptoList exposes the fragment's own mutable list
 * rather than a copy.
 */
package com.elverex.rogue.deposit.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding
import app.deposit.ui.ApyInfoCryptoAdapter
import app.deposit.ui.HiltSelectCryptoCurrencyFragment
import com.elverex.mobile.R
import com.elverex.rogue.deposit.model.APYInfoCrypto
import com.elverex.rogue.deposit.viewmodel.SelectCryptoCurrencyViewModel
import stringutil.ResultObserver
import java.io.Serializable

class SelectCryptoCurrencyFragment : HiltSelectCryptoCurrencyFragment(),
    ApyInfoCryptoAdapter.ApyInfoCryptoItemListener {
    override fun getAppName(): String =
        getString(R.string.receive_crypto)

    lateinit var binding: RecyclerBinding
    /**
     * Owned by the fragment for its whole life, so its contents survive view recreation;
     * cryptoList returns this same instance.
     */
    private val apyInfoList: MutableList<APYInfoCrypto> = mutableListOf()
    /** The list ResultObserver builds (the name it reads). */
    val cryptoList get() = apyInfoList

    /**
     * Holds the Lazy itself, which is resolved with value in onViewCreated.
     */
    private val viewModelLazy = viewModels<SelectCryptoCurrencyViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = RecyclerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new adapter is made for each view and is reachable only through the ResultObserver
        // below.
        val recyclerAdapter = ApyInfoCryptoAdapter(this)
        binding.listView.run {
            layoutManager = LinearLayoutManager(context)
            // Tells the RecyclerView that content changes do not alter its own size, so it can
            // skip a full relayout.
            setHasFixedSize(true)
            adapter = recyclerAdapter
            itemAnimator = null
        }

        val viewModel = viewModelLazy.value
        userEncryptedSharedPreferences
        viewModel.combinedResult.observe(
            viewLifecycleOwner, ResultObserver(this, recyclerAdapter)
        )
    }

    override fun onItemClick(crypto: APYInfoCrypto) {
        val controller = findNavController()
        val bundle = Bundle()
        // The check is on the class, so every tap takes the same branch: Parcelable first, then
        // Serializable, otherwise an exception.
        if (Parcelable::class.java.isAssignableFrom(APYInfoCrypto::class.java)) {
            bundle.putParcelable("apyInfoCrypto", crypto)
        } else {
            if (!Serializable::class.java.isAssignableFrom(APYInfoCrypto::class.java)) {
                throw UnsupportedOperationException(
                    APYInfoCrypto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("apyInfoCrypto", crypto as Serializable)
        }
        // Navigates with no NavOptions and no navigator extras.
        controller.navigate(R.id.navigate_to_cryptoDetailsFragment, bundle, null, null)
    }

    override fun getScreenName(): String = "deposit_currency_selector"
}

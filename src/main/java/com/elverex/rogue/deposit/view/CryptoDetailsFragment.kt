/*
 * Shows the deposit screen for the one crypto passed in the navigation arguments. Its title, icon
 * and warnings are filled in at once, and its deposit address is drawn as a QR code once one
 * arrives. onViewCreated connects the view model's live data, and the screen's buttons, to
 * observer and listener objects that receive this fragment and call back into its public members.
 * When the passed crypto carries no APY info, the fragment loads it through the view model's
 * messageData and shows a spinner meanwhile; otherwise the vendor fee comes straight from the
 * arguments. selectCurrency runs last, after every observer is registered.
 */
package com.elverex.rogue.deposit.view

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import app.ui.util.copyToClipboard
import app.ui.util.dpToPx
import app.deposit.ui.CryptoDetailsApyObserver
import app.deposit.ui.CryptoDetailsClickListener
import app.deposit.ui.CryptoDetailsFragmentArgs
import app.deposit.ui.CryptoDetailsObserver
import app.deposit.ui.CryptoDetailsObserver2
import app.deposit.ui.HiltCryptoDetailsFragment
import app.ui.click2.ClickHandler
import app.clicks2.ClickDispatcher
import com.google.zxing.MultiFormatWriter as BarcodeWriterDispatcher
import com.elverex.mobile.R
import app.databinding.ScrollableDetailBinding
import com.elverex.rogue.deposit.model.APYInfoCrypto
import com.elverex.rogue.deposit.viewmodel.CryptoDetailsViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import deposit.viewmodel.observers.CryptoDetailsObserver as ApyInfoObserver
import java.text.NumberFormat
import java.util.Locale

class CryptoDetailsFragment : HiltCryptoDetailsFragment() {

    companion object {

        private const val DEFAULT_VALUE = 0
    }

    /**
     * Holds the APYInfoCrypto this screen is about; the title, the analytics properties and all
     * view setup read it.
     */
    val args by navArgs<CryptoDetailsFragmentArgs>()

    val viewModel: CryptoDetailsViewModel by viewModels()

    /**
     * Assigned in onCreateView; every view method below uses it, so none of them may run before
     * the view exists.
     */
    lateinit var binding: ScrollableDetailBinding

    override fun getAppName(): String =
        getString(R.string.deposit_crypto_currency, getString(args.apyInfoCrypto.crypto.nameResId))

    /**
     * Every analytics event from this screen carries the crypto code in lower case under the key
     * "crypto".
     */
    override fun getAnalyticsDefaults(): AnalyticsProperties =
        AnalyticsProperties(listOf(AnalyticsProperty("crypto", args.apyInfoCrypto.crypto.code.lowercase())))

    /**
     * The fee line is revealed only here; the vendor_fee string gets the code, upper-cased with
     * the default locale, first and the fee second.
     */
    fun showVendorFee(vendorFee: String) {
        with(binding) {
            vendorFeeText.apply {
                visibility = View.VISIBLE
                text = getString(
                    R.string.vendor_fee,
                    args.apyInfoCrypto.crypto.code.uppercase(Locale.getDefault()),
                    vendorFee
                )
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindCrypto(crypto: APYInfoCrypto) {
        with(binding) {
            val apyInfoCrypto = crypto.crypto
            cryptoTitle.text =
                "${getString(apyInfoCrypto.nameResId)} (${apyInfoCrypto.code.uppercase(Locale.getDefault())})"

            cryptoIcon.setImageResource(crypto.crypto.drawableResource)

            val cryptoName = getString(apyInfoCrypto.nameResId)

            // ETH-type cryptos get their own warning string plus a visible gas-limit line, while
            // every other crypto shares non_ether_warning with only its name filled in.
            if (apyInfoCrypto.isETHCrypto) {
                depositWarningText.text = getString(apyInfoCrypto.depositWarningId, cryptoName)

                @Suppress("MagicNumber")
                val gasLimit = NumberFormat.getInstance().format(52000.0)
                gasLimitText.apply {
                    visibility = View.VISIBLE
                    text = getString(R.string.ether_gas_limit, gasLimit, cryptoName)
                }
            } else {
                depositWarningText.text = getString(R.string.non_ether_warning, cryptoName)
            }

            // -1 means the crypto has no additional deposit warning
            if (apyInfoCrypto.depositAdditionalWarningId != -1) {
                additionalWarningText.apply {
                    visibility = View.VISIBLE
                    text = getString(apyInfoCrypto.depositAdditionalWarningId)
                }
            }

            infoButton.setOnClickListener(CryptoDetailsClickListener(this@CryptoDetailsFragment, 0))
        }
    }

    fun showQrCode(address: String) {
        // The side is half of dpToPx(screenWidthDp); for example, if that returns 800 the square
        // is 400 px. With no attached activity the side falls back to 200, and toInt drops any
        // fraction.
        val sidePixels = lifecycleActivity?.let { activity ->
            activity.dpToPx(resources.configuration.screenWidthDp) / 2
        }

        val qrCodeSidePixels = sidePixels?.toInt() ?: 200

        binding.qrCodeImage.let { imageView ->
            imageView.setQRCode(address, qrCodeSidePixels)
        }

        // Once the code is drawn, the address becomes the binding's subtitle and the address row
        // replaces the loading placeholder.
        with(binding) {
            qrCodeImage.visibility = View.VISIBLE
            subtitle = address
            qrCodeLoading.root.visibility = View.GONE
            addressLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Builds a size by size bitmap and copies the QR matrix into it one pixel at a time, black for
     * set modules and white for the rest. A WriterException is only written to the debug log
     * before the bitmap is set.
     */
    private fun ImageView.setQRCode(text: String, size: Int) {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        try {
            val writer = BarcodeWriterDispatcher()
            val matrix = writer.encode(text, BarcodeFormat.QR_CODE, size, size, null)
            @Suppress("NestedBlockDepth")
            for (x in 0 until size) {
                for (y in 0 until size) {
                    bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            Log.d("ContentValues", "generateQRCode: ${e.message}")
        }
        setImageBitmap(bitmap)
    }

    fun hideQrCode() {
        with(binding) {
            // INVISIBLE, not GONE, keeps the QR area's space in the layout while the request
            // button is offered in its place.
            qrCodeImage.visibility = View.INVISIBLE
            qrCodeLoading.root.visibility = View.GONE
            requestAddressButton.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = ScrollableDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.accountTypeLiveData.observe(viewLifecycleOwner, CryptoDetailsObserver(this, 0))

        val viewCrypto = args.apyInfoCrypto

        bindCrypto(viewCrypto)

        // A non-null APY with a non-empty fee shows that fee, and a non-null APY without a fee
        // shows nothing. Because the let block yields Unit, only a null APY reaches the run block.
        viewCrypto.apy?.let {
            if (it.vendorFee != null && it.vendorFee.isNotEmpty()) {
                showVendorFee(it.vendorFee)
            }
        }
            ?: run {
                // messageData is a mediator: the live data from loadApyInfo is added as its source
                // through ApyInfoObserver, and this screen observes the outcome while the APY
                // spinner is visible.
                viewModel.messageData.observe(viewLifecycleOwner, CryptoDetailsObserver2(this, 1))
                binding.apyLoading.root.visibility = View.VISIBLE
                viewModel.let { model ->
                    model.messageData.addSource(model.repository.loadApyInfo(), ApyInfoObserver(model, 1))
                }
            }

        viewModel.currentAccount.observe(viewLifecycleOwner, CryptoDetailsApyObserver(this, viewCrypto, 0))

        viewModel.interestAccountResult.observe(viewLifecycleOwner, CryptoDetailsObserver2(this, 0))

        viewModel.assignWalletResult.observe(viewLifecycleOwner, CryptoDetailsApyObserver(this, viewCrypto, 1))

        viewModel.interestAccounts.observe(viewLifecycleOwner, CryptoDetailsObserver(this, 1))

        with(binding) {
            actionButton.setOnClickListener(ClickHandler(this@CryptoDetailsFragment))
            requestAddressButton.setOnClickListener(ClickDispatcher(this@CryptoDetailsFragment, viewCrypto))
        }

        viewModel.selectCurrency(args.apyInfoCrypto.crypto)
    }

    override fun getScreenName(): String =
        "deposit_wallet"

    // Members the observers and listeners of this screen call (app.deposit.ui).
    private var cryptoAddress = ""

    fun viewModel() = viewModel

    fun binding() = binding

    fun copyToClipboard(address: String?) {
        cryptoAddress = address.orEmpty()
        cryptoAddress.copyToClipboard(requireContext())
    }

    fun displayAddressDialog(apyInfo: APYInfoCrypto) = showQrCode(cryptoAddress)

    fun displayErrorInformation() = hideQrCode()

    fun onContentLoaded(vendorFee: String) = showVendorFee(vendorFee)
}

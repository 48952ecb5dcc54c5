/*
 * Lets the user pick the currency for interest payouts. The pending choice is held in
 * currentInterest and the saved one in selectedInterest, and a confirmation dialog appears before
 * anything is sent. Adapter taps arrive in onCurrencySelected, and the binding's click listener,
 * onClick, resets the pending choice to CurrencyEnum.DEFAULT. Both handlers enable the confirm
 * button only while the pending value differs from the saved one. A back-press callback catches
 * attempts to leave with a differing choice, and the dialog's cancel path disables that callback
 * before replaying the back press.
 */
package com.elverex.rogue.settings.view

import app.alert.AlertDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResourceDispatcher
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.RetrieveCustomerResponse
import com.elverex.rogue.common.data.viewbinding.CustomerViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import app.databinding.RadioGroupBinding
import app.zaltenia.FragmentClickHandler
import mu.KLogging
import stringutil.ResultObserver
import app.screens.InterestPrefsAdapter
import app.screens.InterestPrefsFragmentBase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InterestPrefsFragment : InterestPrefsFragmentBase(), InterestPrefsAdapter.InterestPrefClickListener, View.OnClickListener {

    lateinit var binding: RadioGroupBinding

    val viewModel: CustomerViewModel by viewModels()

    /**
     * Unset until written through savedInterest; the back callback checks isInitialized before
     * reading it, but onCurrencySelected and onClick read it directly.
     */
    lateinit var selectedInterest: CurrencyEnum

    /**
     * The pending choice; savePrefs sends this value, not selectedInterest.
     */
    lateinit var currentInterest: CurrencyEnum

    /** The saved interest currency, under the name the observers of this screen use. */
    var savedInterest: CurrencyEnum
        get() = selectedInterest
        set(value) {
            selectedInterest = value
        }

    val customerViewModel get() = viewModel

    override fun getAppName() = getString(R.string.interest_prefs_screen_title)

    override fun getScreenName() = "interest_preferences"

    var adapter: InterestPrefsAdapter? = null

    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // If neither value was ever set, or they are equal, the back press goes straight
            // through without a dialog.
            if (this@InterestPrefsFragment::currentInterest.isInitialized &&
                this@InterestPrefsFragment::selectedInterest.isInitialized &&
                currentInterest != selectedInterest
            ) {
                showSaveDialog { savePrefs() }
            } else {
                // Disabling first matters because onBackPressed dispatches to enabled callbacks
                // again; left enabled, it would re-enter this handler.
                isEnabled = false
                requireActivity().onBackPressed() // Allow back press to continue
            }
        }
    }

    private val backPressedCallback = BackPressedCallback()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RadioGroupBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.clickListener = this

        // Apply the callback to the current Activity onBackPressDispatcher
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        binding.titleView.setOnClickListener(FragmentClickHandler(this))

        // The dialog is shown even when the pending and saved values are equal; the button's
        // enabled state is the only guard.
        binding.confirmButton.setOnClickListener {
            showSaveDialog { savePrefs() }
        }

        return binding.root
    }

    /**
     * Sends a Customer carrying only paymentCurrency; Locale.ROOT keeps lowercasing independent of
     * the device locale, so a code such as "ABC" becomes "abc".
     */
    private fun savePrefs() {
        val customer = Customer(
            paymentCurrency = currentInterest.code.lowercase(Locale.ROOT)
        )
        viewModel.updateInterestPrefs(RetrieveCustomerResponse(customer))
    }

    override fun onCurrencySelected(currency: CurrencyEnum) {
        currentInterest = currency
        // Unchecking the radio button makes showSaveDialog pick the crypto description that names
        // currentInterest.code.
        binding.radioButton.isChecked = false
        binding.confirmButton.isEnabled = currentInterest != selectedInterest
    }

    override fun onClick(view: View) {
        currentInterest = CurrencyEnum.DEFAULT
        adapter?.let {
            // The old row is redrawn before the position is cleared; when adapter is null, the
            // pending value still changes but the button state does not.
            it.notifyItemChanged(it.selectedPosition)
            it.selectedPosition = RecyclerView.NO_POSITION
            binding.confirmButton.isEnabled = currentInterest != selectedInterest
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadCustomerProfile()
        viewModel.userEncryptedSharedPreferences = userEncryptedSharedPreferences
        viewModel.updatedCustomer.observe(viewLifecycleOwner, ResultObserver(view, this))
        viewModel.customer.observe(viewLifecycleOwner, ResourceDispatcher(this))
    }

    private fun showSaveDialog(action: () -> Unit) {
        // The month name is always English, taken from the current date, and fills the placeholder
        // in both description strings.
        val month = SimpleDateFormat("MMMM", Locale.ENGLISH).format(Date())
        val description = if (binding.radioButton.isChecked) {
            resources.getString(R.string.interest_prefs_save_dialog_description, month)
        } else {
            resources.getString(R.string.interest_prefs_save_dialog_crypto_description, currentInterest.code, month)
        }
        AlertDialogFragment(
            title = R.string.interest_prefs_save_dialog_title,
            description = description,
            positiveLabel = R.string.ok,
            negativeLabel = R.string.cancel,
            onPositiveAction = action,
            onNegativeAction = {
                backPressedCallback.isEnabled = false // Disable the callback to avoid re-triggering
                requireActivity().onBackPressed() // Allow back press to continue, go to previous screen
            }
        ).show(childFragmentManager, "InterestPrefsFragment")
    }

    companion object : KLogging()

    /** Asks before saving the chosen interest currency (InterestPrefsClickListener's confirm). */
    fun showConfirmationDialog() = showSaveDialog { savePrefs() }
}

/*
 * Success screen shown after a transfer. The header text and checkmark icon come from resources,
 * and the subtitle formats the transferred amount with its currency from the navigation arguments.
 * setupAnimation pops the back stack down through transferFragment.
 */
package com.elverex.rogue.wallet.presentation.transfer.success

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elverex.mobile.R
import app.support2.formatCurrencyDefaults
import app.ui2.SuccessAnimationFragment
import transfersuccess.TransferSuccessFragmentArgs

/**
 * Shown after successfully confirming the transfer of assets for the specified combination of services
 */
internal class TransferSuccessFragment : SuccessAnimationFragment() {
    /**
     * Despite its name, this holds the navigation arguments, read lazily through navArgs.
     */
    private val viewModelLazy = navArgs<TransferSuccessFragmentArgs>()

    override fun getHeaderText(): String =
        getString(R.string.transfer_success)

    override fun getSubtitle(): String?
        {
            val transferDetails = viewModelLazy.value.transferDetails
            return transferDetails.amount.formatCurrencyDefaults(currency = transferDetails.currency)
        }

    override fun getHeaderIcon(): Drawable =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_checkmark_large)!!

    override fun setupAnimation() {
        // inclusive = true removes transferFragment itself along with every destination above it.
        findNavController().popBackStack(R.id.transferFragment, true)
    }
}

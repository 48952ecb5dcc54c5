/*
 * Serves the crypto withdrawal review screen, with kind choosing the stream. Kind 0 receives the
 * withdrawal fee and fills the fee and amount-received labels. Any other kind receives the
 * interest-account list and switches the view model between its loading and original states. The
 * feeText and receiveText extensions point at the review layout's fields, and the wire review
 * observer in this package uses them too.
 */
package app.withdraw

import androidx.lifecycle.Observer
import app.support2.formatCurrencyDefaults
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.withdraw.view.ReviewCryptoWithdrawFragment
import java.math.BigDecimal
import app.databinding.FragmentReviewWithdrawBinding
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.InterestAccount

/** The fee and the amount received (the review layout's fees_content_tv and receive_content_tv). */
internal val FragmentReviewWithdrawBinding.feeText get() = noteLabel
internal val FragmentReviewWithdrawBinding.receiveText get() = dateLabel

/**
 * Passes the scale and currency through to the support formatter, using its named currency
 * parameter.
 */
internal fun formatCurrencyDefaults(value: BigDecimal, scale: Int, currency: CurrencyEnum?) =
    value.formatCurrencyDefaults(scale, currency = currency)

class ReviewCryptoWithdrawObserver(
    private val fragment: ReviewCryptoWithdrawFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                when (val it = value as Resource<*>?) {
                    is Resource.Success<*> -> {
                        // A missing fee counts as zero, so the receive label then shows the full
                        // amount.
                        val fee = (it.data as Double?) ?: 0.0
                        val amount = BigDecimal(fragment.args.amount)
                        // The fee is turned into a string before it becomes a BigDecimal, so the
                        // printed digits are kept, and each label is formatted at its own value's
                        // scale. Example: amount "1.5" and fee 0.0005 give a fee of 0.0005 at
                        // scale 4 and a receive amount of 1.4995 at scale 4, because subtraction
                        // takes the larger scale.
                        val walletAmount = BigDecimal(fee.toString())
                        val receivingAmount = amount.subtract(walletAmount)
                        fragment.viewModel.amount = amount.toString()
                        fragment.binding.feeText.text = formatCurrencyDefaults(
                            walletAmount,
                            walletAmount.scale(),
                            currency = fragment.viewModel.withdrawCurrency
                        )
                        fragment.binding.receiveText.text = formatCurrencyDefaults(
                            receivingAmount,
                            receivingAmount.scale(),
                            currency = fragment.viewModel.withdrawCurrency
                        )
                    }
                    is Resource.NetworkConnectionError<*> -> {
                        fragment.handleApiNetworkConnectionErrorNavigation()
                    }
                    is Resource.Auth<*> -> fragment.navigateToSplash()
                    else -> {
                        @Suppress("UNCHECKED_CAST") BaseFragment.logger.info(UnhandledWithdrawFeeEvent(fragment, it as Resource<Double>?))
                    }
                }
            }
            else -> {
                when (val it = value as Resource<*>?) {
                    is Resource.NetworkConnectionError<*> -> {
                        fragment.handleApiNetworkConnectionErrorNavigation()
                    }
                    is Resource.Auth<*> -> fragment.navigateToSplash()
                    is Resource.Loading<*>, is Resource.New<*> -> {
                        fragment.viewModel.setLoading()
                    }
                    is Resource.Success<*> -> {
                        fragment.viewModel.setOriginal()
                    }
                    // A null value changes nothing. An error both restores the original state and
                    // is logged.
                    null -> {}
                    is Resource.Error<*> -> {
                        fragment.viewModel.setOriginal()
                        @Suppress("UNCHECKED_CAST") BaseFragment.logger.info(UnhandledInterestAccountsEvent(fragment, it as Resource<List<InterestAccount>>))
                    }
                }
            }
        }
    }

}

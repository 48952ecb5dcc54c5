/*
 * Shows the details of one activity that arrives through navigation arguments. onCreate reads that
 * argument, derives the transaction type from it and starts loading details on the view model's
 * scope. onCreateView inflates the main layout, sets up the list adapter and adds a status view
 * chosen by the type. onViewCreated then passes the view model's items to an observer. For
 * one-currency layouts the logo depends on the type and on the sign of the amount, and the cancel
 * dialog opens only while the view model reports the withdrawal as cancelable.
 */
package com.elverex.rogue.transactions.presentation.details

import app.alert.ProgressAlertDialog
import app.alert.ProgressAlertDialogModel
import app.transactions2.DismissClickLambda
import app.transactions2.ProgressButtonClickLambda
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.ui.click.ScreenClickRouter
import com.elverex.mobile.R
import com.elverex.rogue.transactions.domain.model.ActivityInfo
import app.databinding.SummaryItemBinding as FragmentTransTwoCurrenciesBinding
import app.databinding.TransOneCurrencyBinding
import app.databinding.TransactionDetailsBinding
import app.ui.util.ActivityTextFormatter
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.transactions.labels.CurrencyLogo
import app.transactions.labels.TransactionType as TransactionTypeItem
import mu.KLogging as b_2
import models.TransactionStatusModel.CurrencyInfo
import models.TransactionStatusModel.SingleCurrencyInfo
import app.transactions2.HiltTransactionDetailsFragment
import app.transactions2.TransactionDetailAdapter
import app.transactions2.TransactionDetailsFragmentArgs
import app.transactions2.TransactionDetailsInitCoroutine
import app.transactions2.TransactionDetailsObserver

class TransactionDetailsFragment : HiltTransactionDetailsFragment() {
    /**
     * Assigned in onCreateView, so reading it any earlier throws because it is lateinit.
     */
    lateinit var binding: TransactionDetailsBinding

    /**
     * Scoped to this fragment, so the launched load, the data binding and the cancel check all
     * share one instance.
     */
    val viewModel: TransactionDetailsViewModel by viewModels()
    private val args: TransactionDetailsFragmentArgs by navArgs()

    lateinit var adapter: TransactionDetailAdapter
    /**
     * Both this field and transactionType are set in onCreate from the navigation argument.
     * onCreateView and getTitle read them, so neither may run before onCreate.
     */
    lateinit var activityInfo: ActivityInfo
    lateinit var transactionType: TransactionTypeItem
    /**
     * Holds the cancel dialog and is assigned only after showCancelWithdrawalDialog passes its
     * cancelable check.
     */
    lateinit var extra: ProgressAlertDialog

    /**
     * Fixed name returned for this screen to the base fragment.
     */
    override fun getScreenName(): String {
        return "transaction_detail"
    }

    fun getTitle(): String {
        return when (transactionType) {
            // Deposits and withdrawals of this kind share one title; every other type uses its own
            // label resource.
            TransactionTypeItem.BIA_DEPOSIT, TransactionTypeItem.BIA_WITHDRAWAL -> getString(R.string.bia_transfer)
            else -> getString(transactionType.labelRes)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here: the type is derived from activityInfo, and both must exist before
        // onCreateView picks a status layout.
        activityInfo = args.activityInfo
        // The load below runs on the view model's scope, so it is cancelled when the view model is
        // cleared, not when this view is destroyed.
        transactionType = ActivityTextFormatter.toActivityType(activityInfo)
        /* Load the activity details on the view model's scope */
        viewModel.viewModelScope.launch(
            block = TransactionDetailsInitCoroutine(viewModel, args.activityInfo, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching it to the container; the framework attaches the returned
        // root.
        binding = TransactionDetailsBinding.inflate(inflater, container, false).apply {
            viewModel = this@TransactionDetailsFragment.viewModel
            lifecycleOwner = this@TransactionDetailsFragment
            // Title clicks go to a router that receives this fragment.
            titleView.setOnClickListener(ScreenClickRouter(this@TransactionDetailsFragment))

            /* Initialize adapter and set to detailList*/
            adapter = TransactionDetailAdapter()
                .also { detailList.adapter = it }

            /* Inflate specific view for different layouts */
            val transactionStatusView: ViewDataBinding = when (transactionType) {
                // Trades show two currencies. Every other type gets the one-currency layout, and
                // those branches differ only in their logo.
                TransactionTypeItem.TRADE, TransactionTypeItem.ACH_TRADE -> {
                    FragmentTransTwoCurrenciesBinding.inflate(inflater, statusContainer, false).apply {
                        item = CurrencyInfo(activityInfo)
                    }
                }
                // A trade withdrawal always shows the outgoing logo, whatever the sign of its
                // amount.
                TransactionTypeItem.TRADE_WITHDRAWAL -> {
                    TransOneCurrencyBinding.inflate(inflater, statusContainer, false).apply {
                        model = SingleCurrencyInfo(
                            info = activityInfo,
                            transactionDescription = ActivityTextFormatter.formatActivity(activityInfo),
                            transactionCoinId = activityInfo.currency?.drawableResource,
                            logo = CurrencyLogo.Outgoing
                        )
                    }
                }
                // Both directions of this transfer use the same transfer logo.
                TransactionTypeItem.BIA_DEPOSIT -> {
                    TransOneCurrencyBinding.inflate(inflater, statusContainer, false).apply {
                        model = SingleCurrencyInfo(
                            info = activityInfo,
                            transactionDescription = ActivityTextFormatter.formatActivity(activityInfo),
                            transactionCoinId = activityInfo.currency?.drawableResource,
                            logo = CurrencyLogo.Transfer
                        )
                    }
                }
                TransactionTypeItem.BIA_WITHDRAWAL -> {
                    TransOneCurrencyBinding.inflate(inflater, statusContainer, false).apply {
                        model = SingleCurrencyInfo(
                            info = activityInfo,
                            transactionDescription = ActivityTextFormatter.formatActivity(activityInfo),
                            transactionCoinId = activityInfo.currency?.drawableResource,
                            logo = CurrencyLogo.Transfer
                        )
                    }
                }
                // Bonus payments always show as incoming.
                TransactionTypeItem.BONUS_PAYMENT -> {
                    TransOneCurrencyBinding.inflate(inflater, statusContainer, false).apply {
                        model = SingleCurrencyInfo(
                            info = activityInfo,
                            transactionDescription = ActivityTextFormatter.formatActivity(activityInfo),
                            transactionCoinId = activityInfo.currency?.drawableResource,
                            logo = CurrencyLogo.Incoming
                        )
                    }
                }
                else -> {
                    TransOneCurrencyBinding.inflate(inflater, statusContainer, false).apply {
                        model = SingleCurrencyInfo(
                            info = activityInfo,
                            transactionDescription = ActivityTextFormatter.formatActivity(activityInfo),
                            transactionCoinId = activityInfo.currency?.drawableResource,
                            logo = ActivityTextFormatter.toActivityType(activityInfo).run {
                                // A missing amount counts as zero. For example, on a type that is
                                // not excluded below, an amount of 25 gives Incoming, 0 gives
                                // Neutral and -10 gives Outgoing.
                                val amount = activityInfo.amount?.toBigDecimal() ?: BigDecimal.ZERO
                                when {
                                    // The listed withdrawal types always get Outgoing, even when
                                    // the amount is positive: WITHDRAWAL_REQUEST with 50 still
                                    // shows Outgoing.
                                    amount >= BigDecimal.ZERO && this !== TransactionTypeItem.ACH_WITHDRAWAL && this !== TransactionTypeItem.ACH_WITHDRAWAL_REQUEST && this !== TransactionTypeItem.WITHDRAWAL_REQUEST && this !== TransactionTypeItem.WIRE_WITHDRAWAL_PENDING -> {
                                        // deposit
                                        when {
                                            // A canceled wire withdrawal or canceled withdrawal
                                            // request shows Neutral even with a positive amount,
                                            // so 50 on WIRE_WITHDRAWAL_CANCELED gives Neutral.
                                            amount > BigDecimal.ZERO && this !== TransactionTypeItem.WIRE_WITHDRAWAL_CANCELED && this !== TransactionTypeItem.WITHDRAWAL_REQUEST_CANCELED -> {
                                                CurrencyLogo.Incoming
                                            }
                                            else -> CurrencyLogo.Neutral
                                        }
                                    }
                                    else -> {
                                        // withdrawal
                                        CurrencyLogo.Outgoing
                                    }
                                }

                            }
                        )
                    }
                }
            }.also {
                // Gives the status binding a lifecycle, so its bound values update while the view
                // lives.
                it.lifecycleOwner = viewLifecycleOwner
                // Added by hand because the status view was inflated unattached; without this step
                // it would never appear.
                statusContainer.addView(it.root)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observed with the view lifecycle, so the observer is removed when the view is destroyed
        // and added again when the view is recreated.
        viewModel.items.observe(viewLifecycleOwner, TransactionDetailsObserver(this, 0))
    }

    /** The header (the "request cancellation" text) asks to cancel the pending withdrawal. */
    fun showCancelWithdrawalDialog() {
        // Goes on only when the flag is exactly true; false, or null before a value is set,
        // returns without showing a dialog.
        if (viewModel.isCancelable.value != true) return
        // Both click lambdas receive this fragment, so the dialog's buttons call back into it.
        extra = ProgressAlertDialog(
            ProgressAlertDialogModel(
                R.string.cancel_withdrawal_title, R.string.cancel_withdrawal_description, false, R.string.request_cancellation,
                R.string.cancel, ProgressButtonClickLambda(this), DismissClickLambda(this), 0, 0, true, 0x180
            ),
            null
        )
        // Shown on the child fragment manager under a fixed tag, which ties the dialog to this
        // fragment.
        extra.show(childFragmentManager, "cancel_withdrawal")
    }

    /** The frame that holds the status views (the binding calls it container). */
    private val TransactionDetailsBinding.statusContainer get() = container

    /**
     * The KLogging companion gives this class a logger.
     */
    companion object : b_2()
}

/*
 * A fragment that shows one recurring trade taken from its navigation arguments. onCreate reads
 * the trade and builds frequencyText, which getAppName also returns. onCreateView depends on both
 * of those values: it fills the header with the two currencies' codes, icons and names, then fills
 * the adapter with detail rows. Results of viewModel.deleteTrade return through onDispatched,
 * which navigates up on success and shows a toast on error.
 */
package com.elverex.rogue.common.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.IconTextBinding
import app.trade.PaymentMethodType
import app.transactions2.TransactionDetailAdapter
import app.ui.click2.ClickDispatcher as ClickHandler
import app.ui.util.Formats
import app.state.DispatchingObserver
import app.support2.formatCurrencyDefaults
import app.support2.formatLocalCurrency
import app.ui2.HiltRecurringTradeDetailsFragment
import androidx.navigation.fragment.findNavController
import android.widget.Toast
import com.elverex.rogue.common.api.Resource
import app.ui2.RecurringTradeDetailsFragmentArgs
import com.elverex.mobile.R
import com.elverex.rogue.common.data.viewbinding.AccountDetailViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.TransactionDetailItem
import com.elverex.rogue.trade.domain.model.RecurrentTrade
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.util.Date
import mu.KLogging as LoggerProvider

public class RecurringTradeDetailsFragment() : HiltRecurringTradeDetailsFragment(), DispatchingObserver.Target {
	private val tradeInfoArgs by navArgs<RecurringTradeDetailsFragmentArgs>()

	override fun getScreenName(): String = "recurring_order_detail"
	override fun getAppName(): String = frequencyText
	private lateinit var binding: IconTextBinding
	lateinit var tradeInfo: RecurrentTrade
	private lateinit var detailsAdapter: TransactionDetailAdapter
	/**
	 * lateinit, so getAppName throws UninitializedPropertyAccessException if it is called before
	 * onCreate sets this.
	 */
	private lateinit var frequencyText: String

	val viewModel: AccountDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
		tradeInfo = tradeInfoArgs.recurrentTrade
		// Monthly day 1 gives the first-of-month text, and every other day, for example 10, gives
		// the fifteenth text. A weekly day without a string resource falls back to the weekly text
		// with no day.
		frequencyText = when (val frequency = tradeInfo.frequency) {
			RecurrentTrade.FrequencyType.Daily -> getString(R.string.daily_recurrent_order)
			is RecurrentTrade.FrequencyType.Monthly -> if (frequency.dayOfExecution == 1) {
				getString(R.string.monthly_1_recurrent_order)
			} else {
				getString(R.string.monthly_15_recurrent_order)
			}

			is RecurrentTrade.FrequencyType.Weekly ->
				frequency.dayOfExecution.stringResource?.let { stringResource ->
					getString(R.string.weekly_recurrent_order_with_day, getString(stringResource))
				} ?: getString(R.string.weekly_recurrent_order)
		}
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
		// attachToParent is false because the fragment returns the root and the container attaches
		// it.
		binding = IconTextBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = this

		detailsAdapter = TransactionDetailAdapter()
		binding.listView.adapter = detailsAdapter

		binding.subtitle = tradeInfo.haveCcy.code
		binding.footer = tradeInfo.wantCcy.code

		binding.leadingIcon = AppCompatResources.getDrawable(requireContext(), tradeInfo.haveCcy.drawableResource)
		binding.trailingIcon = AppCompatResources.getDrawable(requireContext(), tradeInfo.wantCcy.drawableResource)

		binding.title = getString(
			R.string.recurrent_trade_details_content_desc,
			getString(tradeInfo.haveCcy.nameResId),
			getString(tradeInfo.wantCcy.nameResId)
		)
		binding.titleView.setOnClickListener(ClickHandler(this))
		// Bound to the view's lifecycle, so the observer goes away with the view and is added
		// again when the view is recreated.
		viewModel.deleteTrade.observe(viewLifecycleOwner, DispatchingObserver(this))

		val transactionDetails = mutableListOf<TransactionDetailItem>()
		transactionDetails += TransactionDetailItem(R.string.repeat_trade_frequency, frequencyText)
		// "Z" is appended before parsing, so insertedAt must be a timestamp without an offset and
		// is read as UTC; a string that already has an offset fails to parse.
		transactionDetails += TransactionDetailItem(
			R.string.repeat_trade_created,
			OffsetDateTime.parse(tradeInfo.insertedAt + "Z").toInstant()
				.let { Formats.createDateFormat().format(Date.from(it)) })

		// ACHT trades show an amount row in amountCcy, using local formatting for USD and default
		// formatting otherwise; other payment types show a sell row in the have currency.
		if (tradeInfo.typeItem == PaymentMethodType.ACHT) {
			if (tradeInfo.amountCcy == CurrencyEnum.USD) {
				transactionDetails += TransactionDetailItem(
					R.string.repeat_trade_amount, BigDecimal(tradeInfo.amount).formatLocalCurrency()
				)
			} else {
				transactionDetails += TransactionDetailItem(
					R.string.repeat_trade_amount, BigDecimal(tradeInfo.amount).formatCurrencyDefaults(
						currency = tradeInfo.amountCcy
					)
				)
			}
		} else {
			transactionDetails += TransactionDetailItem(
				R.string.repeat_trade_sell, BigDecimal(tradeInfo.amount).formatCurrencyDefaults(
					currency = tradeInfo.haveCcy
				)
			)
		}

		// The want row shows the currency's name, not an amount.
		transactionDetails += TransactionDetailItem(
			R.string.repeat_trade_want, getString(tradeInfo.wantCcy.nameResId)
		)
		transactionDetails += TransactionDetailItem(
			R.string.repeat_trade_fulfill_time, getString(R.string.repeat_trade_fulfill_details)
		)
		// Rows go into the adapter in the order they were added: frequency, created, amount or
		// sell, want, fulfil time.
		detailsAdapter.items.addAll(transactionDetails)
		return binding.root
    }

	/** The delete result: back to the account once deleted, a message when it failed. */
	override fun onDispatched(value: Any?) {
		// Any value other than Success or Error is ignored.
		when (value) {
			is Resource.Success<*> -> findNavController().navigateUp()
			is Resource.Error<*> -> Toast.makeText(requireContext(), value.message, Toast.LENGTH_LONG).show()
			else -> Unit
		}
	}

	/**
	 * The companion gives the class a logger through KLogging.
	 */
	companion object : LoggerProvider()
}

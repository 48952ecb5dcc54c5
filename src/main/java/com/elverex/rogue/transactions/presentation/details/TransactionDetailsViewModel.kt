/*
 * Turns one selected transaction into the rows and cancel-button state of a details screen. A
 * caller sets activityInfoData. The private type mapping converts that value to a TransactionType
 * and, for two withdrawal types, posts processing, cancelable, label and colour-attribute state
 * worked out from the injected detailsBuilder. items then maps the same type to an ordered list of
 * TransactionDetailItem rows, also built from detailsBuilder. Both mappings run only while items
 * has an active observer, and both read detailsBuilder, so it must be injected and describe the
 * same transaction before a value is set.
 */
package com.elverex.rogue.transactions.presentation.details

import app.ui.util.ActivityTextFormatter
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.elverex.mobile.R
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.TransactionDetailItem
import com.elverex.rogue.transactions.domain.model.ActivityInfo
import app.transactions.details.TransactionDetails
import transactions.TransactionStatus
import app.transactions.labels.TransactionType
import transactions.query.InterestAccountUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt creates this ViewModel with the use case, customer id and Application. detailsBuilder is
 * field-injected only after the constructor has run. All output leaves through LiveData fields
 * that the screen observes.
 */
@HiltViewModel
class TransactionDetailsViewModel @Inject constructor(
  val cancelWithdrawUseCase: InterestAccountUseCase,
  @JvmField val customerId: String,
  application: Application
) : ElveRexAndroidViewModel(application) {

  /**
   * Field injection fills this after construction, so reading it earlier throws
   * UninitializedPropertyAccessException. Both mapping lambdas use it only when a value is
   * emitted, and that can only happen after injection.
   */
  @Inject
  lateinit var detailsBuilder: TransactionDetails

  /**
   * This is the single input of the class. It starts with no value, so neither mapping runs until
   * a caller sets one. Each new value recomputes type and then items.
   */
  val activityInfoData: MutableLiveData<ActivityInfo> = MutableLiveData()

  /**
   * LiveData.map recomputes only while something observes the result. type is private and only
   * items maps it, so these side effects run only while items is observed. The lambda writes
   * fields declared further down. That works only because it runs on emission, after all
   * initializers have finished.
   */
  private val type = activityInfoData.map {
    // Every ActivityInfo is reduced to one TransactionType here. Both this branch and the row list
    // in items are chosen from that value.
    val type = ActivityTextFormatter.toActivityType(it)
    when(type) {
      TransactionType.WIRE_WITHDRAWAL_PENDING, TransactionType.WITHDRAWAL_REQUEST -> {
        // Only WIRE_WITHDRAWAL_PENDING and WITHDRAWAL_REQUEST reach this branch. postValue delivers on the
        // main thread later, so observers see these values after this lambda has returned.
        isProcessing.postValue(true)
        // These checks read detailsBuilder.activityInfo and detailsBuilder.transactionType, not
        // the emitted value it. The builder must therefore already hold the same transaction, or
        // the button state will describe a different one.
        detailsBuilder.let { builder ->
          val isWithdrawRequested = builder.activityInfo.transactionStatus == TransactionStatus.IN_PROGRESS &&
              builder.transactionType == TransactionType.WITHDRAWAL_REQUEST
          // A transaction counts as eligible when its status is CONFIRMED, its type is ACH_RETURN,
          // or confirmed is exactly true. A null confirmed does not count.
          val isEligibleForWithdraw = builder.activityInfo.transactionStatus == TransactionStatus.CONFIRMED ||
              builder.transactionType == TransactionType.ACH_RETURN ||
              builder.activityInfo.confirmed == true
          // Example: a null transactionStatus makes this true. It also passes the CANCEL_REQUESTED
          // check below, so a request with no status is shown as cancelable.
          val isTransactionStatusNullOrUnknown = builder.activityInfo.transactionStatus == null ||
              builder.activityInfo.transactionStatus == TransactionStatus.UNKNOWN
          // Worked case with status IN_PROGRESS and type WITHDRAWAL_REQUEST: isWithdrawRequested
          // and isTransactionInProgress are both true, so the first branch runs. With status
          // CONFIRMED and confirmed true, all four conditions are false and neither branch posts
          // anything.
          val isTransactionInProgress = builder.activityInfo.transactionStatus == TransactionStatus.IN_PROGRESS

          // Unless a cancellation is already requested, if any of these conditions holds, a cancellation can be requested.
          if (builder.activityInfo.transactionStatus != TransactionStatus.CANCEL_REQUESTED &&
              (isWithdrawRequested || !isEligibleForWithdraw || isTransactionStatusNullOrUnknown || isTransactionInProgress)) {
            // Only true is ever posted to isCancelable here. Neither branch resets it, or the
            // label and attribute, so values from an earlier emission stay until a later one
            // overwrites them.
            isCancelable.postValue(true)
            // This label and R.attr.contentAccent go together as the active state of the cancel
            // control. The else-if branch posts a disabled pair instead.
            labelResource.postValue(R.string.request_cancellation)
            attrResource.postValue(R.attr.contentAccent)
          } else if (builder.activityInfo.transactionStatus == TransactionStatus.CANCEL_REQUESTED) {
            // In this branch isCancelable is not posted, so it keeps its last value, which is
            // false unless an earlier emission set it.
            labelResource.postValue(R.string.cancellation_requested)
            attrResource.postValue(R.attr.contentStateDisabled)
          }
        }
      }
      else -> {}
    }
    // The type passes through unchanged for every case. Only WIRE_WITHDRAWAL_PENDING and
    // WITHDRAWAL_REQUEST add side effects on the way.
    return@map type
  }
  
  companion object {
    const val UNSET = 0
  }

  /**
   * Builds the visible rows for the current type, and each branch sets the row order. Most
   * branches start with timestampItems() and end with statusItem(), which is left out when it
   * returns null. The branches that break this pattern are marked where they appear. Each emission
   * creates a new list.
   */
  val items: LiveData<List<TransactionDetailItem>> = type.map {
    when (it) {
      // ACH_DEPOSIT, ACH_DEPOSIT_PENDING and ACH_DEPOSIT_CANCELED build the same rows. Only this
      // confirmed deposit adds depositAmountItem() after the amount row.
      TransactionType.ACH_DEPOSIT -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(sourceItem())
            add(transactionIdItem())
            add(
              TransactionDetailItem(
                title = R.string.amount,
                text = plainAmount(),
                value = amountAndCurrency(),
                true
              )
            )
            add(depositAmountItem())
            statusItem()?.let { add(it) }
          }
        }
      }
      TransactionType.ACH_DEPOSIT_PENDING -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(sourceItem())
            add(transactionIdItem())
            add(
              TransactionDetailItem(
                title = R.string.amount,
                text = plainAmount(),
                value = amountAndCurrency(),
                true
              )
            )
            statusItem()?.let { add(it) }
          }
        }
      }
      TransactionType.ACH_DEPOSIT_CANCELED -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(sourceItem())
            add(transactionIdItem())
            add(
              TransactionDetailItem(
                title = R.string.amount,
                text = plainAmount(),
                value = amountAndCurrency(),
                true
              )
            )
            statusItem()?.let { add(it) }
          }
        }
      }
      // Here the requested amount comes from amountText() as a plain row, and the delivery date
      // row is a fixed resource string rather than a value read from the transaction.
      TransactionType.WIRE_WITHDRAWAL_REQUEST -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(
              TransactionDetailItem(
                title = R.string.requested_amount,
                text = amountText()
              )
            )
            add(destinationItem())
            add(transactionIdItem())
            add(
              TransactionDetailItem(
                title = R.string.date_of_delivery,
                text = resolveString(R.string.delivery_details)
              )
            )
            statusItem()?.let { add(it) }
          }
        }
      }
      TransactionType.ACH_WITHDRAWAL -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(amountItem())
            add(destinationItem())
            add(transactionIdItem())
            statusItem()?.let { add(it) }
          }
        }
      }
      // Same rows as the wire request, in a different order. The requested amount uses
      // requestedAmountItem(), and the fixed delivery row sits before the transaction id.
      TransactionType.ACH_WITHDRAWAL_REQUEST -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(requestedAmountItem())
            add(destinationItem())
            add(
              TransactionDetailItem(
                title = R.string.date_of_delivery,
                text = resolveString(R.string.delivery_details)
              )
            )
            add(transactionIdItem())
            statusItem()?.let { add(it) }
          }
        }
      }
      TransactionType.BONUS_PAYMENT -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(
              TransactionDetailItem(
                title = R.string.category,
                text = promotionText()
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.description,
                text = description()
              )
            )
            statusItem()?.let { add(it) }
          }
        }
      }
      // Interest payments show only the timestamps and the optional status. This matches the
      // fallback branch.
      TransactionType.INTEREST_PAYMENT -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            statusItem()?.let { add(it) }
          }
        }
      }
      TransactionType.WITHDRAWAL -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            // Source and destination addresses appear only when the ActivityInfo holds them. The
            // tx hash row is added in every case.
            if (activityInfo.cryptoAddrSrc != null) {
              add(
                TransactionDetailItem(
                  title = R.string.source_crypto_label,
                  text = cryptoAddrSrc()
                )
              )
            }
            if (activityInfo.cryptoAddrDst != null) {
              add(destinationCryptoItem())
            }
            add(txHashItem())
            statusItem()?.let { add(it) }
          }
        }
      }
      TransactionType.DEPOSIT -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            // Show only a note while the transaction is not confirmed.
            if (activityInfo.confirmed == false) {
              add(
                TransactionDetailItem(
                  title = R.string.note,
                  text = resolveString(R.string.note_details)
                )
              )
            } else {
              addAll(timestampItems())
              statusItem()?.let { add(it) }
            }
          }
        }
      }
      // LOAN_COLLATERAL, LOAN_COLLATERAL_RELEASE and LOAN_PRINCIPAL_PAYMENT build identical rows.
      // The transaction type row is always the fixed internal-transfer string.
      TransactionType.LOAN_COLLATERAL -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(
              TransactionDetailItem(
                title = R.string.transaction_type,
                text = resolveString(R.string.internal_transfer)
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.loan_id,
                text = loanId()
              )
            )
            add(amountItem())
            statusItem()?.let { add(it) }
          }
        }
      }
      TransactionType.LOAN_COLLATERAL_RELEASE -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(
              TransactionDetailItem(
                title = R.string.transaction_type,
                text = resolveString(R.string.internal_transfer)
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.loan_id,
                text = loanId()
              )
            )
            add(amountItem())
            statusItem()?.let { add(it) }
          }
        }
      }
      TransactionType.LOAN_PRINCIPAL_PAYMENT -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(
              TransactionDetailItem(
                title = R.string.transaction_type,
                text = resolveString(R.string.internal_transfer)
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.loan_id,
                text = loanId()
              )
            )
            add(amountItem())
            statusItem()?.let { add(it) }
          }
        }
      }
      // Trade rows carry no timestamp-derived status: the list ends at the conversion rate, and
      // statusItem() is not called.
      TransactionType.TRADE -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(
              TransactionDetailItem(
                title = R.string.trade_id,
                text = id()
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.action,
                text = getActionText()
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.paid_amount,
                text = sourceAmountText()
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.received_amount,
                text = targetAmountText()
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.conversion_rate_label,
                text = conversionRateText()
              )
            )
          }
        }
      }
      TransactionType.ACH_TRADE -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            // The date row depends on the status. It uses the confirmation time when CONFIRMED and
            // the requested date otherwise. Either one can be null, and then the list has no date
            // row at all.
            if (activityInfo.transactionStatus == TransactionStatus.CONFIRMED) {
              confirmedAtText()?.let { add(TransactionDetailItem(R.string.date, it,)) }
            } else formatRequestedDate()?.let { add(TransactionDetailItem(R.string.date, it)) }
            add(sourceItem())
            add(
              TransactionDetailItem(
                title = R.string.trade_id,
                text = id()
              )
            )
            // The action row is fixed to the buy string, unlike TRADE, which reads
            // getActionText().
            add(
              TransactionDetailItem(
                title = R.string.action,
                text = resolveString(R.string.buy)
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.paid_amount,
                text = sourceAmountText()
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.received_amount,
                text = targetAmountText()
              )
            )
            statusItem()?.let { add(it) }
          }
        }
      }
      // The status row here is the fixed processed string rather than statusItem(). The date row
      // uses only confirmedAtText() and is skipped when that returns null.
      TransactionType.ACH_TRADE_RETURN -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            confirmedAtText()?.let { add(TransactionDetailItem(R.string.date, it,)) }
            add(
              TransactionDetailItem(
                title = R.string.amount,
                text = formatAmountText()
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.trade_id,
                text = id()
              )
            )
            add(sourceItem())
            add(
              TransactionDetailItem(
                title = R.string.status,
                text = resolveString(R.string.processed)
              )
            )
          }
        }
      }
      TransactionType.TRADE_DEPOSIT -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(
              TransactionDetailItem(
                title = R.string.reference_number,
                text = wireReferenceNumber()
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.received_amount,
                text = currencyAmount()
              )
            )
            // The text and value of this conversion-rate row are fixed literals, not read from
            // detailsBuilder, so every TRADE_DEPOSIT shows the same rate.
            add(
              TransactionDetailItem(
                title = R.string.conversion_rate_label,
                text = "US $1",
                value = "1 GUSD",
                true
              )
            )
            add(depositAmountItem())
            statusItem()?.let { add(it) }
          }
        }
      }
      TransactionType.WIRE_DEPOSIT -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(
              TransactionDetailItem(
                title = R.string.received_amount,
                text = formattedAmount()
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.effective_date_label,
                text = wireEffectiveDate()
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.fed_id_label,
                text = wireFedId()
              )
            )
            // Each bank detail below is added only when its getter returns non-null. A wire with
            // no IBAN, for example, simply has no IBAN row.
            maskedWireAccount()?.let {
              add(
                TransactionDetailItem(
                  title = R.string.account_number_label,
                  text = it
                )
              )
            }
            wireRoutingNumber()?.let {
              add(
                TransactionDetailItem(
                  title = R.string.routing_number_label,
                  text = it
                )
              )
            }
            swiftCode()?.let {
              add(
                TransactionDetailItem(
                  title = R.string.swift_code_txn,
                  text = it
                )
              )
            }
            iban()?.let {
              add(
                TransactionDetailItem(
                  title = R.string.iban_txn,
                  text = it
                )
              )
            }
            statusItem()?.let { add(it) }
          }
        }
      }
      TransactionType.WIRE_WITHDRAWAL_PENDING -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(requestedAmountItem())
            add(
              TransactionDetailItem(
                title = R.string.received_amount,
                text = amountText()
              )
            )
            add(feesItem())
            // This block uses the same null-skipping bank rows as WIRE_DEPOSIT. It follows
            // a received amount and fees row.
            maskedWireAccount()?.let {
              add(
                TransactionDetailItem(
                  title = R.string.account_number_label,
                  text = it
                )
              )
            }
            wireRoutingNumber()?.let {
              add(
                TransactionDetailItem(
                  title = R.string.routing_number_label,
                  text = it
                )
              )
            }
            swiftCode()?.let {
              add(
                TransactionDetailItem(
                  title = R.string.swift_code_txn,
                  text = it
                )
              )
            }
            iban()?.let {
              add(
                TransactionDetailItem(
                  title = R.string.iban_txn,
                  text = it
                )
              )
            }
            statusItem()?.let { add(it) }
          }
        }
      }
      // Unlike the pending case, the second amount row comes from amountToWithdrawItem() instead
      // of a received-amount row built from amountText().
      TransactionType.WIRE_WITHDRAWAL -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            add(requestedAmountItem())
            add(amountToWithdrawItem())
            add(feesItem())
            maskedWireAccount()?.let {
              add(
                TransactionDetailItem(
                  title = R.string.account_number_label,
                  text = it
                )
              )
            }
            wireRoutingNumber()?.let {
              add(
                TransactionDetailItem(
                  title = R.string.routing_number_label,
                  text = it
                )
              )
            }
            swiftCode()?.let {
              add(
                TransactionDetailItem(
                  title = R.string.swift_code_txn,
                  text = it
                )
              )
            }
            iban()?.let {
              add(
                TransactionDetailItem(
                  title = R.string.iban_txn,
                  text = it
                )
              )
            }
            statusItem()?.let { add(it) }
          }
        }
      }
      TransactionType.WITHDRAWAL_FEE -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            addAll(timestampItems())
            // The tx hash comes before the optional destination here, which is the reverse of the
            // WITHDRAWAL branch.
            add(txHashItem())
            if (activityInfo.cryptoAddrDst != null) {
              add(destinationCryptoItem())
            }
            statusItem()?.let { add(it) }
          }
        }
      }
      // WITHDRAWAL_REQUEST and WITHDRAWAL_REQUEST_CANCELED build their list through buildDetailItems and differ
      // only in the flag passed.
      TransactionType.WITHDRAWAL_REQUEST -> {
        detailsBuilder.buildDetailItems(false)
      }
      TransactionType.WITHDRAWAL_REQUEST_CANCELED -> {
        detailsBuilder.buildDetailItems(true)
      }
      // Mirrors BIA_DEPOSIT with the from and to labels swapped. Keep the two in step.
      TransactionType.BIA_WITHDRAWAL -> {
        // This branch and BIA_DEPOSIT start with submittedAtItem() instead of timestampItems(),
        // and neither adds a status row.
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            add(submittedAtItem())
            add(
              TransactionDetailItem(
                title = R.string.action,
                text = resolveString(R.string.transfer)
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.transaction_from,
                text = resolveString(R.string.bia_interestAccount)
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.transaction_to,
                text = resolveString(R.string.bia_wallet)
              )
            )
            add(amountItem())
            add(transactionIdItem())
          }
        }
      }
      TransactionType.BIA_DEPOSIT -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            add(submittedAtItem())
            add(
              TransactionDetailItem(
                title = R.string.action,
                text = resolveString(R.string.transfer)
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.transaction_from,
                text = resolveString(R.string.bia_wallet)
              )
            )
            add(
              TransactionDetailItem(
                title = R.string.transaction_to,
                text = resolveString(R.string.bia_interestAccount)
              )
            )
            add(amountItem())
            add(transactionIdItem())
          }
        }
      }
      // A canceled wire withdrawal shows the submission time, then the confirmation time as a date
      // row when it is non-null, then the status.
      TransactionType.WIRE_WITHDRAWAL_CANCELED -> {
        detailsBuilder.run {
          mutableListOf<TransactionDetailItem>().apply {
            add(submittedAtItem())
            confirmedAtText()?.let { add(TransactionDetailItem(R.string.date, it)) }
            statusItem()?.let { add(it) }
          }
        }
      }
      else -> {
        // Any type without its own branch, such as ACH_RETURN, falls back to the timestamps plus
        // the optional status.
        val timestamps = detailsBuilder.timestampItems()
        val status = detailsBuilder.statusItem()

        mutableListOf<TransactionDetailItem>().apply {
          addAll(timestamps)
          status?.let { add(it) }
        }
      }
    }
  }

  /**
   * This holds the string resource id for the cancel control. It stays empty until one of the two
   * withdrawal types posts a value.
   */
  val labelResource = MutableLiveData<Int>()
  /**
   * This holds the theme attribute id that goes with labelResource: contentAccent when cancelable,
   * contentStateDisabled once cancellation was requested.
   */
  val attrResource = MutableLiveData<Int>()
  /**
   * Starts false. The type mapping posts true for the two withdrawal types.
   */
  val isProcessing = MutableLiveData(false)
  /**
   * Starts false. It becomes true only through the cancelable branch of the type mapping.
   */
  val isCancelable = MutableLiveData(false)
  /**
   * Holds three states: null until set, then true or false. Observers must handle the initial
   * null.
   */
  val isInfoVisible = MutableLiveData<Boolean?>(null)
  /** The cancellation request's outcome: true once the server accepted it, false when it failed. */
  @JvmField val cancelResult = MutableLiveData<Boolean>()

}

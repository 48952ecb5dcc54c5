/*
 * Maps each Decision to the localized message of a payment-method error shown to the user.
 */
package app.bankaccount.ui

import android.content.Context
import app.variants.Decision
import com.elverex.mobile.R

/**
 * The message of a payment-method error (a Decision: the first commit's PaymentMethodsError
 * cases AccountNumberAlreadyAdded, DeletionAccountHasActiveSchedule, DeletionAccountPrenoteSent,
 * InvalidRoutingNumber, RoutingNumberMinimumNumbers, in that order of the cases below).
 */
fun paymentMethodsErrorMessage(context: Context, error: Decision): String = when (error) {
    // The when has no else, so it compiles only while these five cases cover Decision; a new case
    // needs its own message here.
    Decision.Accept -> context.getString(R.string.bank_account_error_bank_account_already_added)
    Decision.Retry -> context.getString(R.string.bank_account_error_account_has_schedule)
    Decision.Skip -> context.getString(R.string.bank_account_error_delete_prenote_sent)
    Decision.Defer -> context.getString(R.string.bank_account_error_invalid_routing_numbers)
    Decision.Reject -> context.getString(R.string.bank_account_error_routing_min_numbers)
}

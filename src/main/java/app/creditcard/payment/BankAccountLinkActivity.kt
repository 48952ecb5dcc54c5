/*
 * A base fragment whose result launcher is registered as a field, so it exists before the fragment
 * is created, and which passes a linked PaymentMethod to handleBankAccountResult; results with
 * another code, no data or no such extra are dropped.
 */
package app.creditcard.payment

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.elverex.rogue.settings.bankaccounts.presentation.LinkBankAccountSuccessFragment

abstract class BankAccountLinkActivity : BaseHiltFragment() {

    val bankAccountLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == LinkBankAccountSuccessFragment.RESULT_CODE) {
                result.data?.getParcelableExtra<PaymentMethod>(
                    LinkBankAccountSuccessFragment.ARG_PAYMENT_METHOD
                )?.let { handleBankAccountResult(it) }
            }
        }

    abstract fun handleBankAccountResult(data: PaymentMethod)
}

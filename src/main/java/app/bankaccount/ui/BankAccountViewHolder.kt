/*
 * Binds one bank-account row. The action button's visibility, label and click handler depend on
 * the account status, while the subtitle, delete fab and icon are set for every account. The base
 * bind does nothing, and ActionBankAccountViewHolder overrides it with the real work.
 */
package app.bankaccount.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FabActionBinding
import app.ui.util.maskPrefix
import com.elverex.mobile.R
import com.elverex.rogue.common.model.BankAccountItem
import com.elverex.rogue.common.model.BankAccountStatus
import com.elverex.rogue.common.model.IdentityVerificationStatus
import com.elverex.rogue.common.model.PlaidItemLinkStatus
import mu.KLogging

sealed class BankAccountViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    open fun bind(account: BankAccountItem.BankAccount, listener: View.OnClickListener) {}
    companion object : KLogging()

    class ActionBankAccountViewHolder(private val binding: FabActionBinding) :
        BankAccountViewHolder(binding.root) {

        override fun bind(account: BankAccountItem.BankAccount, listener: View.OnClickListener) {
            when (account.status) {
                // UNLINKED is the only status that leaves the action button visible, labelled with
                // the link_account text.
                BankAccountStatus.UNLINKED -> {
                    binding.actionButton.visibility = View.VISIBLE
                    binding.buttonLabel = binding.root.context.getString(R.string.link_account)
                    binding.actionButton.setOnClickListener(listener)
                }
                BankAccountStatus.PENDING -> {
                    val text = when {
                        // The upload label is picked only when the Plaid item is linked and
                        // identity verification waits for an extra upload. Otherwise text is null,
                        // and neither the label nor the listener is touched.
                        account.itemLinkStatus == PlaidItemLinkStatus.LINKED &&
                                account.verificationStatus ==
                                IdentityVerificationStatus.PENDING_EXTRA_IDENTITY_UPLOAD
                        -> binding.root.context.getString(R.string.upload)
                        else -> null
                    }
                    if (text != null) {
                        binding.buttonLabel = text
                        binding.actionButton.setOnClickListener(listener)
                    }
                    binding.actionButton.visibility = View.GONE
                }
                else -> {
                    // Every status other than UNLINKED and PENDING hides the button.
                    binding.actionButton.visibility = View.GONE
                }
            }
            // Because + binds tighter than ?:, a non-null institutionName is shown alone. Only
            // when it is null does the subtitle become the institution_pending text, a space and
            // maskPrefix(account.mask).
            binding.subtitle = account.institutionName ?: binding.root.context
                .getString(R.string.institution_pending) + " " + maskPrefix(account.mask)
            binding.fabAction.setImageResource(R.drawable.ic_trashcan)
            // The row binding (ActionButtonsBinding) takes the delete button's description as
            // tintColor (a string resource) and the row's icon as iconRes.
            binding.tintColor = R.string.delete
            binding.iconRes = R.drawable.ic_bank_generic
            // The fab gets the same listener instance as the action button, and it is set on every
            // bind whatever the status.
            binding.fabAction.setOnClickListener(listener)
        }
    }
}

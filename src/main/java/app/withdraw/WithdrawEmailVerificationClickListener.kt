/*
 * Handles two clicks on the withdraw email verification screen, chosen by actionId. Action 0
 * pastes from the clipboard. It returns silently unless a plain-text or HTML clip is present, then
 * passes the text to EmailTextUpdater if it parses as an Int and otherwise shows
 * CopyNumbersOnlyWarning. Any other action submits the view model's withdraw request and currency,
 * then sets verificationState to DefaultDestination.INSTANCE.
 */
package app.withdraw

import android.content.ClipDescription.MIMETYPE_TEXT_HTML
import android.content.ClipDescription.MIMETYPE_TEXT_PLAIN
import android.content.ClipboardManager
import android.content.Context.CLIPBOARD_SERVICE
import android.view.View
import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment

class WithdrawEmailVerificationClickListener(
    private val fragment: WithdrawEmailVerificationFragment,
    private val actionId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val clipboard = fragment.requireContext().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

                if (!clipboard.hasPrimaryClip()) {
                    return
                }

                // A missing clip description counts as neither type, so the paste is ignored.
                val validType = (clipboard.primaryClipDescription?.hasMimeType(MIMETYPE_TEXT_PLAIN) ?: false) ||
                    (clipboard.primaryClipDescription?.hasMimeType(MIMETYPE_TEXT_HTML) ?: false)

                if (!validType) {
                    return
                }

                val item = clipboard.primaryClip?.getItemAt(0)
                // A null item or text becomes the string "null", which the Int parse below
                // rejects.
                val pasteData = item?.text.toString()

                // null when the pasted text cannot be converted
                val validatedData = pasteData.toIntOrNull()
                // For example, "123456" passes, while "12 34" and "9999999999" (beyond Int range)
                // fail and show the warning.
                if (validatedData != null) {
                    val numbersOnly = EmailTextUpdater(fragment)
                    numbersOnly.invoke(pasteData)
                } else {
                    CopyNumbersOnlyWarning(fragment).invoke()
                }
            }
            else -> {
                fragment.viewModel.run {
                    submitWithdrawEmailVerification(
                        withdrawDetails = withdrawRequest,
                        currency = currency
                    )
                }
                // The state is changed only after the submit call has been made.
                fragment.viewModel.verificationState.value = DefaultDestination.INSTANCE
            }
        }
    }
}

package app.withdraw

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.Observer
import app.ui.util.SnackbarType
import app.ui.util.SnackbarUtils
import com.elverex.mobile.R
import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment

/**
 * The e-mail code screen's resend state (the e-mail screen's part of stringutil.ResultObserver,
 * which waits for all its other screens): while a new code is on its way (DefaultDestination)
 * a countdown runs, a failed resend (NoneWithdrawState) shows an error and ends it, and once it
 * is over (CompletedWithdrawState) the resend link comes back.
 */
class VerificationStateObserver(
    private val fragment: WithdrawEmailVerificationFragment,
    private val view: View
) : Observer<WithdrawAbstractBase?> {
    override fun onChanged(value: WithdrawAbstractBase?) {
        when (value) {
            DefaultDestination.INSTANCE -> {
                val resendCodeTimer = ResendCodeTimer(fragment)
                fragment.countdownTimer = resendCodeTimer
                resendCodeTimer.start()
                fragment.binding.errorText.setOnClickListener(null)
            }
            NoneWithdrawState.INSTANCE -> {
                val message = fragment.resources.getString(R.string.something_went_wrong)
                SnackbarUtils.showSnackbarWithDefaults(view, message, 0, SnackbarType.NEGATIVE, null, null, 24)
                fragment.countdownTimer?.cancel()
                fragment.viewModel.verificationState.value = CompletedWithdrawState.INSTANCE
            }
            CompletedWithdrawState.INSTANCE -> {
                val label = SpannableString(fragment.getString(R.string.resend_verification_code))
                label.setSpan(UnderlineSpan(), 0, label.length, 0)
                fragment.binding.errorText.text = label
                fragment.binding.errorText.setOnClickListener(WithdrawEmailVerificationClickListener(fragment, 1))
            }
            else -> {}
        }
    }
}

/*
 * One Runnable type for three posted actions, chosen by the constructor that made it: show the
 * keyboard for a field, toast that the referral link was copied, or log a click on the login
 * screen. The private constructor pairs each kind with its target's type, so the cast in run
 * always matches.
 */
package app.callback

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import com.elverex.mobile.R
import com.elverex.rogue.common.view.DashboardFragment
import com.elverex.rogue.entry.presentation.LoginFragment

/**
 * The first commit's merged runnable of this name, which its tree lacks: written from its callers,
 * one constructor per caller's type, each fixing the kind that run runs.
 */
class ShowReferralRunnable private constructor(val kind: Int, val target: Any) : Runnable {

    constructor(editText: EditText) : this(0, editText)
    constructor(fragment: DashboardFragment) : this(1, fragment)
    constructor(fragment: LoginFragment) : this(2, fragment)

    override fun run() {
        when (kind) {
            0 -> {
                // The focused field brings up the keyboard.
                val editText = target as EditText
                editText.requestFocus()
                val imm = editText.context.getSystemService(InputMethodManager::class.java)
                // The field is focused first because showSoftInput works on the focused view.
                // getSystemService may return null, and then no keyboard is shown.
                imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
            1 -> {
                // After the referral link was copied.
                val fragment = target as DashboardFragment
                // requireContext throws if the fragment is no longer attached when the runnable
                // runs.
                Toast.makeText(fragment.requireContext(), fragment.getString(R.string.referral_link_copied), Toast.LENGTH_SHORT).show()
            }
            // A click on a view the login screen has no action for: nothing to do but note it.
            2 -> LoginFragment.logger.debug { "click without an action on the login screen" }
        }
    }
}

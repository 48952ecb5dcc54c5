package app.callback

import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/**
 * The runnable that screens post or run on the UI thread. For an [EditText] it brings up the
 * keyboard for that field; a screen that passes itself implements [Target] and runs its own step
 * (for example the dashboard's "referral link copied" message).
 */
class ShowReferralRunnable private constructor(private val kind: Int, private val target: Any) : Runnable {

    /** Implemented by each screen that passes itself to a ShowReferralRunnable. */
    interface Target {
        fun onDispatchedRun()
    }

    constructor(editText: EditText) : this(0, editText)

    constructor(target: Target) : this(1, target)

    override fun run() {
        when (kind) {
            0 -> {
                val editText = target as EditText
                editText.requestFocus()
                val imm = editText.context.getSystemService(InputMethodManager::class.java)
                imm?.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
            }
            else -> (target as Target).onDispatchedRun()
        }
    }
}

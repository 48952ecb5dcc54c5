/*
 * Three function objects the birthday screen hands out: one reacts to each edit, one to the
 * keyboard's done action and one builds a log line only when asked. Each reaches the screen's
 * views through fragment.binding.
 */
package app.zaltenia

import android.widget.EditText
import app.state.ResourceStatusFormatter
import app.state.StringBuilderFactory
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.onboarding.presentation.zalteNia.ZalteNiaFragment

/** Typing in the birthday field clears its error; continue is enabled once the field holds a whole date. */
class BirthdayTextChangeHandler(private val fragment: ZalteNiaFragment, private val editText: EditText) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.inputLayout.error = null
        // A whole date means as many characters as the hint: with a 10-character hint, 9 typed
        // characters keep continue disabled and 10 enable it. With no hint the length is compared
        // to null, so continue stays disabled.
        fragment.binding.submitButton.setButtonStatus(text.length == editText.hint?.length)
    }
}

/** The keyboard's done action on the birthday field submits it, as continue does when enabled. */
class BirthdayContinueHandler(private val fragment: ZalteNiaFragment) : () -> Unit {
    override fun invoke() {
        // The enabled check keeps the done key from submitting an incomplete date.
        if (fragment.binding.submitButton.isEnabled) fragment.submitDateOfBirth()
    }
}

/** The log text for a profile-update result the birthday screen does not handle. */
class UnhandledResourceEventMessage(private val fragment: ZalteNiaFragment, private val resource: Resource<*>) : () -> Any {
    /**
     * The string is assembled only when invoke runs, so nothing is built unless the message is
     * read.
     */
    override fun invoke(): Any = ResourceStatusFormatter.formatStatus(
        resource, StringBuilderFactory.concat(fragment.javaClass.simpleName, " unhandled ", "Resource", ' '), " event")
}

package app.alert

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker
import app.logging.LoggerProvider
import app.ui2.RecurringTradeDialogClickListener
import com.elverex.mobile.R
import com.elverex.rogue.common.constants.ClickEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import javax.inject.Inject

/**
 * Material alert dialog that tracks the click event that opened it.
 */
class AlertDialogFragment : HiltBaseFragment() {

    @Inject
    lateinit var analyticsProvider: AnalyticsTracker

    /**
     * The framework instantiates fragments through this constructor. The secondary constructor
     * delegates here and then fills the fields.
     */
    constructor()
    constructor(
        clickEvent: ClickEvent = ClickEvent.UndefinedClickEvent(),
        @StringRes titleRes: Int? = null,
        message: CharSequence,
        linkifyMessage: Boolean = false,
        @StringRes positiveButtonTextRes: Int? = null,
        @StringRes negativeButtonTextRes: Int? = null,
        positiveButtonClickListener: () -> Unit = NoOpPositiveClickListener,
        negativeButtonClickListener: () -> Unit = NoOpNegativeClickListener,
        @AttrRes positiveButtonColorAttr: Int? = null,
        @AttrRes negativeButtonColorAttr: Int? = null,
    ) : this() {
        this.clickEvent = clickEvent
        this.titleRes = titleRes
        this.message = message
        this.linkifyMessage = linkifyMessage
        this.positiveButtonTextRes = positiveButtonTextRes
        this.negativeButtonTextRes = negativeButtonTextRes
        this.positiveButtonClickListener = positiveButtonClickListener
        this.negativeButtonClickListener = negativeButtonClickListener
        this.positiveButtonColorAttr = positiveButtonColorAttr
        this.negativeButtonColorAttr = negativeButtonColorAttr
    }

    private var clickEvent: ClickEvent = ClickEvent.UndefinedClickEvent()
    private var positiveButtonClickListener: () -> Unit = NoOpPositiveDefault
    private var negativeButtonClickListener: () -> Unit = NoOpNegativeDefault
    private var titleRes: Int? = null
    private var message: CharSequence = ""
    private var linkifyMessage : Boolean = false
    private var positiveButtonTextRes: Int? = null
    private var negativeButtonTextRes: Int? = null
    private var positiveButtonColorAttr: Int? = null
    private var negativeButtonColorAttr: Int? = null

    /**
     * The attribute must resolve to a color resource id; an inline color value leaves resourceId
     * at 0, which getColor rejects.
     */
    private fun  resolveColor(@AttrRes attr: Int): Int {
        val resolvedAttr = TypedValue().apply {
            requireContext().theme.resolveAttribute(attr, this, true)
        }
        return ContextCompat.getColor(requireContext(), resolvedAttr.resourceId)
    }

    companion object : LoggerProvider()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /**
         * The dialog is built only while attached to an activity. The opening click is tracked
         * with its key, and with its screen when there is one, before the dialog is built.
         */
        val alertDialog = lifecycleActivity?.let {
            val properties = Properties().apply {
                put("key", clickEvent.getKey())
                clickEvent.getScreen()?.let {
                    put("screen", it)
                }
            }
            Analytics.with(it).track("click", properties)

            MaterialAlertDialogBuilder(it, R.style.BFAlertDialog)
                .setMessage(message)
                .apply {
                    analyticsProvider.screen("alert")
                    titleRes?.let {
                        setTitle(titleRes!!)
                    }
                    positiveButtonTextRes?.let {
                        setPositiveButton(positiveButtonTextRes!!, DialogButtonListener(this@AlertDialogFragment))
                    }
                    negativeButtonTextRes?.let {
                        setNegativeButton(negativeButtonTextRes!!, RecurringTradeDialogClickListener(this@AlertDialogFragment))
                    }
                }
                .create()
        }
        /**
         * A detached fragment has no activity to host the dialog, so creation fails with an
         * exception.
         */
        return alertDialog
            ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        super.onStart()
        // The message view exists only once the dialog is shown, which is why this runs in
        // onStart. LinkMovementMethod makes link spans in the message clickable.
        if (linkifyMessage) {
            val textView = this.dialog?.findViewById<TextView>(android.R.id.message)
            textView!!.movementMethod = LinkMovementMethod.getInstance()
        }
        // Buttons exist only after showing. The cast holds because
        // MaterialAlertDialogBuilder.create returns an appcompat AlertDialog.
        positiveButtonColorAttr?.let {
            (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(resolveColor(it))
        }
        negativeButtonColorAttr?.let {
            (dialog as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(resolveColor(it))
        }
    }

    /**
     * Default button click listener class that does nothing.
     */
    private object NoOpPositiveDefault : () -> Unit {
        override fun invoke() {
        }
    }

    private object NoOpNegativeDefault : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Default dialog click listener class that does nothing.
     */
    private object NoOpPositiveClickListener : () -> Unit {
        override fun invoke() {
        }
    }

    private object NoOpNegativeClickListener : () -> Unit {
        override fun invoke() {
        }
    }
}

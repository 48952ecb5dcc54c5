/*
 * Builds a Material alert dialog from values handed to one of several constructors, and records a
 * Segment "click" event plus an "alert" screen view each time the dialog is created. Every
 * constructor that takes parameters ends in the full named-parameter one, which runs the
 * no-argument constructor and then copies its arguments into the private fields below.
 * onCreateDialog reads those fields to set the message, title and buttons. onStart runs once the
 * dialog is showing and then makes links clickable and tints the buttons.
 */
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
import app.ui2.RecurringTradeDialogClickListener
import com.elverex.mobile.R
import com.elverex.rogue.common.constants.ClickEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import javax.inject.Inject
import mu.KLogging

/**
 * Material alert dialog that tracks the click event that opened it.
 */
class AlertDialogFragment : HiltBaseFragment {

    /**
     * Used in onCreateDialog, so it must be injected by then; reading a lateinit property before
     * it is set throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var analyticsProvider: AnalyticsTracker

    constructor() : super()
    /**
     * message is the only argument without a default, and it is a CharSequence so spans such as
     * links are kept. linkifyMessage only makes existing link spans clickable in onStart; it does
     * not create links.
     */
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
        // This body runs after this() has run the property initializers, so these assignments
        // replace the declared defaults rather than being overwritten by them.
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

    /**
     * The form Java callers use: null stands for a parameter's default, which [defaults] marks
     * with one bit per parameter, in order.
     */
    constructor(
        clickEvent: ClickEvent?, titleRes: Int?, message: CharSequence, linkifyMessage: Boolean,
        positiveButtonTextRes: Int?, negativeButtonTextRes: Int?, positiveButtonClickListener: (() -> Unit)?,
        negativeButtonClickListener: (() -> Unit)?, positiveButtonColorAttr: Int?, negativeButtonColorAttr: Int?,
        @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(
        clickEvent ?: ClickEvent.UndefinedClickEvent(), titleRes, message, linkifyMessage, positiveButtonTextRes,
        negativeButtonTextRes, positiveButtonClickListener ?: NoOpPositiveClickListener,
        negativeButtonClickListener ?: NoOpNegativeClickListener, positiveButtonColorAttr, negativeButtonColorAttr,
    )

    /** An information dialog with one button, as the tooltips open it. */
    constructor(
        message: CharSequence,
        @StringRes positiveButtonText: Int,
        linkifyMessage: Boolean = false,
        clickEvent: ClickEvent = ClickEvent.UndefinedClickEvent(),
    ) : this(clickEvent = clickEvent, message = message, linkifyMessage = linkifyMessage, positiveButtonTextRes = positiveButtonText)

    /** A confirmation whose positive button runs [actionListener]. */
    constructor(
        @StringRes titleTextRes: Int,
        messageString: String,
        @StringRes negativeTextRes: Int,
        @StringRes positiveTextRes: Int,
        actionListener: () -> Any?,
    ) : this(
        titleRes = titleTextRes, message = messageString, positiveButtonTextRes = positiveTextRes,
        negativeButtonTextRes = negativeTextRes, positiveButtonClickListener = { actionListener() },
    )

    /** A titled question with an action for each button. */
    constructor(
        @StringRes title: Int,
        description: CharSequence,
        @StringRes positiveLabel: Int,
        @StringRes negativeLabel: Int,
        onPositiveAction: () -> Unit,
        onNegativeAction: () -> Unit,
    ) : this(
        titleRes = title, message = description, positiveButtonTextRes = positiveLabel, negativeButtonTextRes = negativeLabel,
        positiveButtonClickListener = onPositiveAction, negativeButtonClickListener = onNegativeAction,
    )

    /** A message with only a dismissing button, which may also be cancelled by back or outside taps. */
    constructor(message: CharSequence, cancelable: Boolean, @StringRes negativeActionLabelRes: Int) :
        this(message = message, negativeButtonTextRes = negativeActionLabelRes) {
        // Set after delegation, so only this constructor changes cancelability; the others keep
        // the DialogFragment default.
        isCancelable = cancelable
    }

    private var clickEvent: ClickEvent = ClickEvent.UndefinedClickEvent()
    /**
     * Readable outside the class but writable only here, through the constructors.
     */
    var positiveButtonClickListener: () -> Unit = NoOpPositiveDefault
        private set
    var negativeButtonClickListener: () -> Unit = NoOpNegativeDefault
        private set
    private var titleRes: Int? = null
    private var message: CharSequence = ""
    private var linkifyMessage : Boolean = false
    private var positiveButtonTextRes: Int? = null
    private var negativeButtonTextRes: Int? = null
    private var positiveButtonColorAttr: Int? = null
    private var negativeButtonColorAttr: Int? = null

    /**
     * Resolves the theme attribute and then loads the colour through its resourceId, so the
     * attribute must point at a colour resource. requireContext() means it may only run while the
     * fragment is attached, as it is in onStart.
     */
    private fun  resolveColor(@AttrRes attr: Int): Int {
        val resolvedAttr = TypedValue().apply {
            requireContext().theme.resolveAttribute(attr, this, true)
        }
        return ContextCompat.getColor(requireContext(), resolvedAttr.resourceId)
    }

    companion object : KLogging()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /**
         * Without an activity the let block is skipped, and the elvis below turns the null into an
         * IllegalStateException.
         */
        val alertDialog = activity?.let {
            // The "screen" property is added only when the click event has one; "key" is always
            // sent.
            val properties = Properties().apply {
                put("key", clickEvent.key)
                clickEvent.screen?.let {
                    put("screen", it)
                }
            }
            // Tracking sits inside dialog creation, so a dialog that is created again, for example
            // after recreation, tracks the click again.
            Analytics.with(it).track("click", properties)

            MaterialAlertDialogBuilder(it, R.style.BFAlertDialog)
                .setMessage(message)
                .apply {
                    analyticsProvider.screen("alert")
                    // The title and each button are added only when their text resource is set.
                    // With both button resources null, the dialog has no buttons.
                    titleRes?.let {
                        setTitle(titleRes!!)
                    }
                    positiveButtonTextRes?.let {
                        // The listener gets the fragment itself instead of the stored lambda.
                        setPositiveButton(positiveButtonTextRes!!, DialogButtonListener(this@AlertDialogFragment))
                    }
                    negativeButtonTextRes?.let {
                        setNegativeButton(negativeButtonTextRes!!, RecurringTradeDialogClickListener(this@AlertDialogFragment))
                    }
                }
                .create()
        }
        return alertDialog
            ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onStart() {
        // super.onStart() shows the dialog, and the message view and the buttons must exist before
        // the steps below can look them up.
        super.onStart()
        if (linkifyMessage) {
            // android.R.id.message is the view that the builder's setMessage fills.
            val textView = this.dialog?.findViewById<TextView>(android.R.id.message)
            textView!!.movementMethod = LinkMovementMethod.getInstance()
        }
        // The cast holds because MaterialAlertDialogBuilder.create() returns an androidx.appcompat
        // AlertDialog. A null attribute leaves that button's theme colour unchanged.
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

    /**
     * Default for negativeButtonClickListener when no constructor sets it.
     */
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

    /**
     * Default for the negative listener passed through the named constructors when the caller
     * gives none.
     */
    private object NoOpNegativeClickListener : () -> Unit {
        override fun invoke() {
        }
    }
}

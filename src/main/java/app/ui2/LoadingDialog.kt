/*
 * A Dialog that builds its own content, a spinner, in onCreate instead of inflating a layout.
 */
package app.ui2

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.widget.ProgressBar

/**
 * The blocking progress dialog a screen shows while a request runs: an indeterminate spinner on a
 * transparent window that the user cannot cancel.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Neither Back nor a touch outside dismisses it, so whoever shows it must also dismiss it.
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Indeterminate, so it shows no progress amount and runs until dismissed.
        setContentView(ProgressBar(context).apply { isIndeterminate = true })
    }
}

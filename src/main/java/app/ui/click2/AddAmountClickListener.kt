/*
 * Forwards a tap on the autopay method list's last row to the view holder's listener, which is
 * read at click time.
 */
package app.ui.click2

import android.view.View
import app.creditcard.payment.AutoPayMethodAdapter

/**
 * The first commit's click listener of the autopay method list's last row, which its tree lacks
 * (written from its caller): the row opens amount entry.
 */
class AddAmountClickListener(private val holder: AutoPayMethodAdapter.AutoPayMethodViewHolder) : View.OnClickListener {
    override fun onClick(view: View) = holder.listener.onAddAmountClick()
}

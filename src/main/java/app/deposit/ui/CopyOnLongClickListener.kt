/*
 * Long-click handler that copies a value to the clipboard and shows a short toast naming what was
 * copied. Each constructor stores its arguments in untyped fields and sets kind, which onLongClick
 * uses to cast them back: 0 for a wire-info row holder, 1 for a transaction detail string.
 */
package app.deposit.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import app.ui.util.copyToClipboard
import com.elverex.mobile.R
import com.elverex.rogue.common.model.TransactionDetailItem
import com.elverex.rogue.deposit.model.WireInfo

class CopyOnLongClickListener : View.OnLongClickListener {
    private val kind: Int
    private val context: Context
    private val payload: Any
    private val item: Any

    constructor(
        payload: String,
        context: Context,
        item: TransactionDetailItem
    ) {
        this.kind = 1
        this.context = context
        this.payload = payload
        this.item = item
    }

    constructor(
        context: Context,
        payload: WireInfoAdapter.WireInfoViewHolder,
        item: WireInfo
    ) {
        this.kind = 0
        this.context = context
        this.payload = payload
        this.item = item
    }

    override fun onLongClick(view: View): Boolean {
        // Any kind other than 0 takes the transaction branch; the fields must hold the types the
        // matching constructor stored, or the casts throw.
        when (kind) {
            0 -> {
                val payload = payload as WireInfoAdapter.WireInfoViewHolder
                val item = item as WireInfo
                val item2 = context.getSystemService("clipboard") as ClipboardManager
                // The copied text is read from the holder's subtitle view at click time, not when
                // the listener was built.
                item2.setPrimaryClip(
                    ClipData.newPlainText("token_code", payload.binding.subtitle1.text.toString())
                )
                Toast.makeText(
                    context,
                    context.getString(R.string.info_copied_clipboard, context.getString(item.title)),
                    0
                ).show()
                // Returning true marks the long click as handled.
                return true
            }
            else -> {
                val payload2 = payload as String
                val item3 = item as TransactionDetailItem
                payload2.copyToClipboard(context)
                Toast.makeText(
                    context,
                    context.getString(
                        R.string.info_copied_clipboard,
                        context.getString(item3.titleResId)
                    ),
                    0
                ).show()
                return true
            }
        }
    }
}

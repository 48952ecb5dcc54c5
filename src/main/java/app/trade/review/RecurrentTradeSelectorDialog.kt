/*
 * Bottom sheet that lists the recurrent trade options passed to its constructor in a vertical
 * RecyclerView, forwarding taps to the given listener through RecurrentTradeAdapter. onCreateView
 * first checks that the bar, list, subtitle and title views exist, and only then builds the
 * adapter, submits the options and attaches it. If any view is absent it throws instead of
 * returning a view.
 */
package app.trade.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.di.BottomSheetFragment
import com.elverex.mobile.R

class RecurrentTradeSelectorDialog(
    private val recurrentTradeClickListener: RecurrentTradeClickListener,
    private val recurrentTrades: List<RecurrentTradeOption>
) : BottomSheetFragment() {
    /**
     * Assigned only in onCreateView once every required view is found; reading it earlier throws.
     */
    private lateinit var recurrentTradeBottomsheetAdapter: RecurrentTradeAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_recurrent_trade_selector, container, false)
        // Every required child view must be present; otherwise report the first missing one
        var missingId = R.id.bottomsheet_bar
        if (ViewBindings.findChildViewById<ImageView>(root, R.id.bottomsheet_bar) != null) {
            missingId = R.id.recurrent_trade_input_options
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recurrent_trade_input_options)
            if (recyclerView != null) {
                missingId = R.id.subtitle
                if (ViewBindings.findChildViewById<TextView>(root, R.id.subtitle) != null) {
                    // The title id comes from com.appboy.R, not the app's own R.
                    missingId = com.appboy.R.id.title
                    if (ViewBindings.findChildViewById<TextView>(root, com.appboy.R.id.title) != null) {
                        val layout = root as ConstraintLayout
                        recurrentTradeBottomsheetAdapter =
                            RecurrentTradeAdapter(recurrentTradeClickListener).apply { submitList(recurrentTrades) }
                        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        recyclerView.adapter = recurrentTradeBottomsheetAdapter

                        return layout
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun getSheetName(): String {
        return "trade_frequency_picker"
    }

    /**
     * Called by the adapter's rows with the tapped option.
     */
    interface RecurrentTradeClickListener {
        fun onTradeSelected(option: RecurrentTradeOption)
    }

    companion object;
}

/*
 * Shows a string array in a RecyclerView and narrows it with an android.widget.Filter. The filter
 * computes matches from the full items array, then publishes them into shown, which the
 * row-binding methods read. Every filter pass starts again from items, so a later query is never
 * narrowed by an earlier one.
 */
package app.search.screens

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The searchable list's rows: the items whose text contains the query (ignoring case), each
 * handing its item to [listener] when tapped.
 */
class SearchResultsAdapter(
    private val items: Array<String>,
    private val listener: ItemSelectedListener,
) : RecyclerView.Adapter<SearchResultsAdapter.ItemHolder>() {

    /**
     * Starts as every item, so the list is full before any filter runs.
     */
    private var shown: List<String> = items.toList()

    interface ItemSelectedListener {
        fun onItemSelected(item: String)
    }

    class ItemHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /** Narrows the rows to the items matching the query; an empty query shows them all. */
    class SearchResultsFilter(private val adapter: SearchResultsAdapter) : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            // Trimming first makes a whitespace-only query count as empty. For example, the query
            // "an" over Banana, Mango and Kiwi keeps Banana and Mango.
            val matches = adapter.items.filter { query.isEmpty() || it.contains(query, ignoreCase = true) }
            return FilterResults().apply { values = matches; count = matches.size }
        }

        /**
         * Filter calls this on the main thread after performFiltering has finished on a worker
         * thread.
         */
        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            adapter.shown = results.values as List<String>
            adapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = shown[position]
        holder.textView.text = item
        // The item is captured at bind time, so a recycled holder reports the item it was last
        // bound to.
        holder.textView.setOnClickListener { listener.onItemSelected(item) }
    }

    override fun getItemCount() = shown.size
}

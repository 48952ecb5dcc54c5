/*
 * Shows a fixed list of VerificationModel items in a RecyclerView, each bound into an inflated
 * CurrencyBinding row. The item count and the binding both read the list passed to the
 * constructor. The shared diff callback from the companion is handed to the ListAdapter base.
 */
package app.creditcard.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CurrencyBinding
import mu.KLogging as b_2

class VerificationListAdapter(val verificationList: List<VerificationModel>) :
    ListAdapter<VerificationModel, VerificationListAdapter.VerificationViewHolder>(diffCallback) {

    /**
     * Items count as the same when they are equal, and as having the same contents when their
     * titles match.
     */
    class VerificationDiffCallback : DiffUtil.ItemCallback<VerificationModel>() {
        override fun areItemsTheSame(
            oldItem: VerificationModel,
            newItem: VerificationModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: VerificationModel,
            newItem: VerificationModel
        ): Boolean {
            return oldItem.title == newItem.title
        }
    }

    class VerificationViewHolder(val binding: CurrencyBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return verificationList.size
    }

    override fun onBindViewHolder(holder: VerificationViewHolder, position: Int) {
        val verificationModel = verificationList[position]
        holder.binding.currency = verificationModel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VerificationViewHolder {
        val from = LayoutInflater.from(parent.context)
        // attachToParent is false because the RecyclerView adds the row to the parent itself.
        val binding =
            CurrencyBinding.inflate(from, parent, false)
        return VerificationViewHolder(binding)
    }

    /**
     * The companion extends the logging base, so it also provides a logger.
     */
    companion object : b_2() {
        internal val diffCallback = VerificationDiffCallback()
    }
}

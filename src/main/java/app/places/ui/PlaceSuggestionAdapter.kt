/*
 * Shows address suggestions in a RecyclerView with two row kinds: prediction rows with two text
 * lines, and a provider logo row for the footer item. getItemViewType turns each item into a type
 * code, onCreateViewHolder inflates the matching binding for that code, and onBindViewHolder fills
 * in only prediction rows. DIFF_CALLBACK lets ListAdapter work out row changes when a new list is
 * submitted. The click listener is handed to each PlaceViewHolder.
 */
package app.places.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elverex.mobile.R
import app.databinding.TwoTextBinding as ListItemPlacePredictionBinding
import app.databinding.IconBinding as ListItemPlaceProviderLogoBinding
import placeitem.AddressModel

class PlaceSuggestionAdapter(private val listener: OnPredictionClickListener) :
    ListAdapter<AddressModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AddressModel> =
            object : DiffUtil.ItemCallback<AddressModel>() {
                override fun areItemsTheSame(oldItem: AddressModel, newItem: AddressModel): Boolean {
                    // Rows are matched by id, so an item whose id is unchanged keeps its row and
                    // only the content check below decides whether to rebind it.
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: AddressModel, newItem: AddressModel): Boolean {
                    // Uses AddressModel equality, so a false result rebinds the row.
                    return oldItem == newItem
                }
            }
    }

    // 0: place prediction row, 1: provider logo row
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is AddressModel.Prediction -> 0
        AddressModel.Footer -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Logo rows need no binding; the cast below holds because only Prediction items produce
        // type 0.
        if (holder is PlaceViewHolder) {
            with(holder) {
                val addressItem = item as AddressModel.Prediction
                this.prediction = addressItem
                with(binding) {
                    firstTextView.text = addressItem.title
                    // With no detail, the single-address string takes only the address; otherwise
                    // both address and detail are formatted.
                    secondTextView.text = if (addressItem.detail == null) {
                        binding.root.context.getString(
                            R.string.place_prediction_address_single,
                            prediction.address
                        )
                    } else {
                        binding.root.context.getString(
                            R.string.place_prediction_address_multiple,
                            prediction.address,
                            prediction.detail
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder = when (viewType) {
            // These codes must match getItemViewType; any other code throws.
            0 -> PlaceViewHolder(
                ListItemPlacePredictionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                listener
            )
            1 -> ProviderLogoViewHolder(
                ListItemPlaceProviderLogoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> throw ClassCastException("Unknown viewType $viewType")
        }
        return viewHolder
    }

    interface OnPredictionClickListener {
        fun onPredictionClick(prediction: AddressModel.Prediction)
    }
}

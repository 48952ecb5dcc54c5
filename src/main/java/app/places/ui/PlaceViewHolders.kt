/*
 * Holds the two row types of the place-suggestion list: a prediction row that reports its
 * prediction when tapped, and a static provider-logo row.
 */
package app.places.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconBinding
import app.databinding.TwoTextBinding
import placeitem.AddressModel

/** A suggestion row (list_item_place_prediction): a click hands its prediction to the listener. */
class PlaceViewHolder(
    val binding: TwoTextBinding,
    private val listener: PlaceSuggestionAdapter.OnPredictionClickListener,
) : RecyclerView.ViewHolder(binding.root) {

    /** The prediction shown; set on bind, before the texts are read. */
    lateinit var prediction: AddressModel.Prediction

    init {
        // The listener reads prediction at tap time, so a tap before the first bind throws
        // UninitializedPropertyAccessException.
        binding.root.setOnClickListener { listener.onPredictionClick(prediction) }
    }
}

/** The provider row (list_item_place_provider_logo): no data, no click. */
class ProviderLogoViewHolder(val binding: IconBinding) : RecyclerView.ViewHolder(binding.root)

/*
 * Turns a successful autocomplete response into prediction rows and posts them as a success state.
 * The place id serves as both row id and place id, and no footer row is added here. An empty
 * response posts an empty success list.
 */
package places

import app.ui.util.SingleEvent
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import placeitem.AddressModel
import placeitem.PlaceItemState
import placeitem.PlacePredictions

/** A search's predictions become the suggestion rows (street line as title, the rest as address). */
class PredictionsSuccessListener(
    private val autocomplete: PlacesAutocomplete,
) : OnSuccessListener<FindAutocompletePredictionsResponse> {
    override fun onSuccess(response: FindAutocompletePredictionsResponse) {
        val items = response.autocompletePredictions.map {
            AddressModel.Prediction(
                id = it.placeId,
                placeId = it.placeId,
                title = it.getPrimaryText(null).toString(),
                address = it.getSecondaryText(null).toString(),
            )
        }
        autocomplete.predictions.postValue(SingleEvent<PlacePredictions>(PlaceItemState.Success(items)))
    }
}

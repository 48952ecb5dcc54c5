/*
 * Turns the place fetched for a chosen suggestion into form-ready address parts and posts them to
 * the autocomplete source's details LiveData. The source also pulls each named part out of the
 * components. The prediction captured at construction supplies the fallback street line.
 */
package listeners

import app.ui.util.SingleEvent
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.model.AddressComponents
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import placeitem.AddressModel
import placeitem.PlaceItemDetails
import places.PlacesAutocomplete

/**
 * A picked prediction's place: its address components fill the form (street number and route as
 * the street line, the locality as city, the first-level area's full name as state, the postal
 * code). A place without components falls back to the prediction's street line.
 */
class PlaceFetchedListener(
    private val dataSource: PlacesAutocomplete,
    private val prediction: AddressModel.Prediction,
) : OnSuccessListener<FetchPlaceResponse> {
    override fun onSuccess(response: FetchPlaceResponse) {
        val components: AddressComponents? = response.place.addressComponents
        // A place with no components still yields details, with empty city, state and zip code.
        val details = if (components == null) {
            PlaceItemDetails(prediction.title, "", "", "")
        } else {
            val number = dataSource.getComponentName(components, "street_number")
            val route = dataSource.getComponentName(components, "route")
            // Empty parts are dropped before joining: number "" and route "Main St" give "Main
            // St". If both are empty, the prediction's title is used instead.
            PlaceItemDetails(
                streetAddress = listOf(number, route).filter { it.isNotEmpty() }.joinToString(" ")
                    .ifEmpty { prediction.title },
                city = dataSource.getComponentName(components, "locality"),
                state = dataSource.getComponentName(components, "administrative_area_level_1"),
                zipCode = dataSource.getComponentName(components, "postal_code"),
            )
        }
        // postValue lets the fetch's success callback hand the details over from any thread.
        dataSource.placeDetails.postValue(SingleEvent(details))
    }
}

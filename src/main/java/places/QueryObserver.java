package places;

import app.callback.CallbackAdapter;
import app.callback.PredictionsSuccessListener;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import oj.j_2;

/**
 * Reacts to query changes by requesting address predictions limited to the configured country.
 */
public final class QueryObserver extends kj.a_2 {
    @Override
    public void c(j_2 property, java.lang.Object oldValue, java.lang.Object newValue) {
        java.lang.String newQuery = (java.lang.String) newValue;
        java.lang.String oldQuery = (java.lang.String) oldValue;
        // Empty queries, unchanged values and a value equal to currentQuery send no request.
        // Setting the already shown text again is therefore free.
        if (newQuery.length() > 0 && !g0.f_2.a(oldQuery, newQuery) && !g0.f_2.a(newQuery, this.placesAutocomplete.currentQuery)) {
            PlacesAutocomplete autocomplete = this.placesAutocomplete;
            FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder();
            AutocompleteSessionToken sessionToken = autocomplete.sessionToken;
            if (sessionToken == null) {
                // A missing session token aborts with an exception before any request is built.
                g0.f_2.l("sessionToken");
                throw null;
            }

            FindAutocompletePredictionsRequest.Builder queryBuilder = builder.setSessionToken(sessionToken).setTypeFilter(TypeFilter.ADDRESS).setQuery(newQuery);
            String placesCountry = autocomplete.placesCountry;
            if (placesCountry == null) {
                g0.f_2.l("placesCountry");
                throw null;
            }

            FindAutocompletePredictionsRequest predictionsRequest = queryBuilder.setCountries(new String[]{placesCountry}).build();
            PlacesClient placesClient = autocomplete.placesClient;
            if (placesClient == null) {
                g0.f_2.l("placesClient");
                throw null;
            }

            // Results and failures go to listeners bound to the owning autocomplete, not to this
            // observer.
            placesClient.findAutocompletePredictions(predictionsRequest).addOnSuccessListener(new PredictionsSuccessListener(autocomplete)).addOnFailureListener(new CallbackAdapter(autocomplete));
        }
    }

    /**
     * initialValue is ignored; only value becomes the starting value.
     */
    public QueryObserver(Object initialValue, Object value, PlacesAutocomplete placesAutocomplete) {
        super(value);
        this.placesAutocomplete = placesAutocomplete;
    }

    public final PlacesAutocomplete placesAutocomplete;
}

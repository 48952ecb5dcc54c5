/*
 * An observable query property that sends an address prediction request when its value changes to
 * new text. A request goes out only when the new query is non-empty, differs from the previous
 * value and differs from the owner's currentQuery. The request uses the owner's session token,
 * asks only for addresses and restricts results to the owner's single country. Success and failure
 * go to listeners built on the owner.
 */
package places;

import app.callback.CallbackAdapter;

import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;

import kotlin.reflect.KProperty;

public final class QueryObserver extends kotlin.properties.ObservableProperty {
    @Override
    protected void afterChange(KProperty property, java.lang.Object oldValue, java.lang.Object newValue) {
        java.lang.String newQuery = (java.lang.String) newValue;
        java.lang.String oldQuery = (java.lang.String) oldValue;
        // For example, with currentQuery empty, changing the query from ber to berl sends a
        // request. Setting it to an empty string, or setting berl again, sends none.
        if (newQuery.length() > 0 && !kotlin.jvm.internal.Intrinsics.areEqual(oldQuery, newQuery) && !kotlin.jvm.internal.Intrinsics.areEqual(newQuery, this.placesAutocomplete.currentQuery)) {
            PlacesAutocomplete autocomplete = this.placesAutocomplete;
            FindAutocompletePredictionsRequest.Builder builder = FindAutocompletePredictionsRequest.builder();
            AutocompleteSessionToken sessionToken = autocomplete.sessionToken;
            if (sessionToken == null) {
                // Kotlin's uninitialized-property call always throws, so the throw null line below
                // is never reached. The same holds for the two checks that follow.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("sessionToken");
                throw null;
            }

            FindAutocompletePredictionsRequest.Builder queryBuilder = builder.setSessionToken(sessionToken).setTypeFilter(TypeFilter.ADDRESS).setQuery(newQuery);
            String placesCountry = autocomplete.placesCountry;
            if (placesCountry == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("placesCountry");
                throw null;
            }

            // The country list holds exactly the one configured code.
            FindAutocompletePredictionsRequest predictionsRequest = queryBuilder.setCountries(new String[]{placesCountry}).build();
            PlacesClient placesClient = autocomplete.placesClient;
            if (placesClient == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("placesClient");
                throw null;
            }

            // The request runs asynchronously, so afterChange returns before any prediction
            // arrives. The Task listeners run later on the owner.
            placesClient.findAutocompletePredictions(predictionsRequest).addOnSuccessListener(new PredictionsSuccessListener(autocomplete)).addOnFailureListener(new CallbackAdapter(autocomplete));
        }
    }

    public QueryObserver(Object initialValue, Object value, PlacesAutocomplete placesAutocomplete) {
        super(value);
        this.placesAutocomplete = placesAutocomplete;
    }

    /**
     * The owner whose fields supply the token, country, client and currentQuery.
     */
    public final PlacesAutocomplete placesAutocomplete;
}

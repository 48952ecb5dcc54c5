/*
 * Holds the state behind address autocomplete with the Places SDK: the client, session token and
 * country, all of which must be set before a non-empty search. It also holds LiveData for
 * predictions and place details. search() writes an observable query property. QueryObserver
 * reacts to each change by sending a prediction request, and results go to
 * PredictionsSuccessListener while failures go to CallbackAdapter. getComponentName extracts one
 * part of an address by component type.
 */
package places;

import app.support3.AppUtils;
import app.ui.util.SingleEvent;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.PlacesClient;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.StringCompanionObject;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.Iterator;

import kotlin.properties.ReadWriteProperty;

import androidx.lifecycle.MutableLiveData;

import kotlin.reflect.KProperty;

import javax.inject.Inject;

import placeitem.PlaceItemDetails;
import placeitem.PlacePredictions;

public final class PlacesAutocomplete {
	/**
	 * Returns the name of the first component whose types list contains the given type. If no
	 * component matches, or the match has no name, it returns an empty string.
	 */
	public final String getComponentName(AddressComponents addressComponents, java.lang.String type) {
		Iterable<AddressComponent> components = addressComponents.asList();
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(components, "addressComponents.asList()");
		Iterator<AddressComponent> iterator = components.iterator();
		AddressComponent component;
		do {
			// Running out of components leaves component null, so the lookup below yields the
			// empty string.
			if (!iterator.hasNext()) {
				component = null;
				break;
			}

			component = iterator.next();
		} while (!component.getTypes().contains(type));

		java.lang.String name = null;
		if (component != null) {
			name = component.getName();
		}

		return name == null ? "" : name;
	}

	/**
	 * The reflected handle for the query property, passed to the delegate in search.
	 */
	public static final KProperty[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(PlacesAutocomplete.class), "query", "getQuery()Ljava/lang/String;"))};
	public String placesCountry;
	public PlacesClient placesClient;
	/**
	 * placesCountry, placesClient and sessionToken start null. QueryObserver throws for whichever
	 * of them is still unset when a request is built.
	 */
	public AutocompleteSessionToken sessionToken;
	public final ReadWriteProperty queryDelegate;
	/**
	 * QueryObserver compares each new query with this field, and a query equal to it sends no
	 * request.
	 */
	public java.lang.String currentQuery;
	public final MutableLiveData<SingleEvent<PlacePredictions>> predictions;

	@Inject
	public PlacesAutocomplete() {
		this.predictions = new MutableLiveData<>();
		this.placeDetails = new MutableLiveData<>();
		StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
		AppUtils.emptyString(stringCompanion);
		// The observed value starts as "", so the first non-empty search always counts as a
		// change.
		this.queryDelegate = new QueryObserver("", "", this);
		AppUtils.emptyString(stringCompanion);
		this.currentQuery = "";
	}

	public final MutableLiveData<SingleEvent<PlaceItemDetails>> placeDetails;

	/** The screens' name for this object: it is its own data source. */
	public final PlacesAutocomplete getDataSource() {
		return this;
	}

	/** The country the predictions are limited to (an ISO code). */
	public final String getCountry() {
		return placesCountry;
	}

	public final void setCountry(String country) {
		this.placesCountry = country;
	}

	/** A new query: predictions are requested when it is not empty and differs from the last one. */
	public final void search(String query) {
		// ObservableProperty.setValue stores the query and then calls afterChange with the old and
		// new values, which is where any request starts.
		queryDelegate.setValue(this, delegatedProperties[0], query);
	}
}

// Stand-in for the Google Places SDK (not served): the client that Places.createClient returns. It answers
// from a small list of real-looking addresses. findAutocompletePredictions keeps the addresses in the
// requested countries whose text has every word of the query as the start of one of its words (case and
// accents aside), best first (the street matched before the city), at most five; fetchPlace returns the
// place with that id and its address components, or fails as the SDK does for an unknown id.
package com.google.android.libraries.places.api.net;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class StandInPlacesClient implements PlacesClient {

    /** One address of the list: street number and name, city, state (name and code), postal code, country. */
    static final class Address {
        final String id, number, street, city, state, stateCode, postalCode, country, countryCode;

        Address(String id, String number, String street, String city, String state, String stateCode,
                String postalCode, String country, String countryCode) {
            this.id = id;
            this.number = number;
            this.street = street;
            this.city = city;
            this.state = state;
            this.stateCode = stateCode;
            this.postalCode = postalCode;
            this.country = country;
            this.countryCode = countryCode;
        }

        String line1() {
            return countryCode.equals("US") || countryCode.equals("CA") ? number + " " + street : street + " " + number;
        }

        String secondary() {
            return city + ", " + (stateCode.isEmpty() ? "" : stateCode + " ") + postalCode + ", " + country;
        }
    }

    static final List<Address> ADDRESSES = Arrays.asList(
        new Address("place-us-ny-1", "350", "5th Avenue", "New York", "New York", "NY", "10118", "United States", "US"),
        new Address("place-us-ny-2", "1", "Main Street", "Brooklyn", "New York", "NY", "11201", "United States", "US"),
        new Address("place-us-ca-1", "1600", "Amphitheatre Parkway", "Mountain View", "California", "CA", "94043", "United States", "US"),
        new Address("place-us-ca-2", "100", "Main Street", "Los Angeles", "California", "CA", "90012", "United States", "US"),
        new Address("place-us-tx-1", "500", "Congress Avenue", "Austin", "Texas", "TX", "78701", "United States", "US"),
        new Address("place-us-fl-1", "200", "Ocean Drive", "Miami Beach", "Florida", "FL", "33139", "United States", "US"),
        new Address("place-us-wa-1", "400", "Broad Street", "Seattle", "Washington", "WA", "98109", "United States", "US"),
        new Address("place-us-il-1", "233", "South Wacker Drive", "Chicago", "Illinois", "IL", "60606", "United States", "US"),
        new Address("place-us-ny-3", "120", "Main Street", "Buffalo", "New York", "NY", "14202", "United States", "US"),
        new Address("place-gb-1", "10", "Downing Street", "London", "England", "", "SW1A 2AA", "United Kingdom", "GB"),
        new Address("place-gb-2", "221B", "Baker Street", "London", "England", "", "NW1 6XE", "United Kingdom", "GB"),
        new Address("place-ca-1", "290", "Bremner Boulevard", "Toronto", "Ontario", "ON", "M5V 3L9", "Canada", "CA"),
        new Address("place-de-1", "1", "Pariser Platz", "Berlin", "Berlin", "BE", "10117", "Germany", "DE"),
        new Address("place-mx-1", "1", "Avenida Juárez", "Ciudad de México", "Ciudad de México", "CDMX", "06010", "Mexico", "MX")
    );

    static String fold(String text) {
        String decomposed = Normalizer.normalize(text, Normalizer.Form.NFD);
        return decomposed.replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** The query's words; null when the address does not match them all, else the words' first hit in the street line. */
    static int[] match(Address address, String query) {
        String[] queryWords = fold(query).trim().split("[\\s,]+");
        String line1 = fold(address.line1());
        String all = line1 + " " + fold(address.city + " " + address.state + " " + address.stateCode + " "
            + address.postalCode + " " + address.country);
        List<String> words = Arrays.asList(all.split("[\\s,]+"));
        for (String queryWord : queryWords) {
            if (queryWord.isEmpty()) continue;
            boolean found = false;
            for (String word : words) {
                if (word.startsWith(queryWord)) {
                    found = true;
                    break;
                }
            }
            if (!found) return null;
        }
        // Only the first query word is marked, at its first place in the street line; the SDK's
        // predictions mark every matched substring.
        String first = queryWords.length > 0 ? queryWords[0] : "";
        int at = first.isEmpty() ? -1 : line1.indexOf(first);
        return at < 0 ? new int[]{0, 0} : new int[]{at, at + first.length()};
    }

    @Override
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        // The request's type filter and session token are never read, so a query limited to CITIES
        // still gets street addresses, where the SDK gives only places of that type.
        String query = request.getQuery() == null ? "" : request.getQuery();
        List<AutocompletePrediction> inStreet = new ArrayList<>();
        List<AutocompletePrediction> elsewhere = new ArrayList<>();
        if (!query.trim().isEmpty()) {
            for (Address address : ADDRESSES) {
                if (!request.getCountries().isEmpty() && !containsIgnoreCase(request.getCountries(), address.countryCode)) continue;
                int[] span = match(address, query);
                if (span == null) continue;
                AutocompletePrediction prediction =
                    new AutocompletePrediction(address.id, address.line1(), address.secondary(), span[0], span[1]);
                (span[1] > span[0] ? inStreet : elsewhere).add(prediction);
            }
        }
        inStreet.addAll(elsewhere);
        List<AutocompletePrediction> result = inStreet.size() > 5 ? new ArrayList<>(inStreet.subList(0, 5)) : inStreet;
        // Tasks.forResult returns a task that is already complete, while the SDK's completes after
        // a call to Google's service; listeners added to it still run.
        return Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(result));
    }

    private static boolean containsIgnoreCase(List<String> list, String value) {
        for (String item : list) {
            if (item != null && item.equalsIgnoreCase(value)) return true;
        }
        return false;
    }

    @Override
    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (Address address : ADDRESSES) {
            if (address.id.equals(request.getPlaceId())) {
                List<AddressComponent> components = new ArrayList<>();
                components.add(AddressComponent.newInstance(address.number, address.number, "street_number"));
                components.add(AddressComponent.newInstance(address.street, address.street, "route"));
                components.add(AddressComponent.newInstance(address.city, address.city, "locality", "political"));
                if (!address.stateCode.isEmpty()) {
                    components.add(AddressComponent.newInstance(address.state, address.stateCode,
                        "administrative_area_level_1", "political"));
                }
                components.add(AddressComponent.newInstance(address.postalCode, address.postalCode, "postal_code"));
                components.add(AddressComponent.newInstance(address.country, address.countryCode, "country", "political"));
                Place place = new Place(address.id, address.line1(), address.line1() + ", " + address.secondary(),
                    AddressComponents.newInstance(components), request.getPlaceFields());
                return Tasks.forResult(FetchPlaceResponse.newInstance(place));
            }
        }
        // The SDK's answer for an id it does not know: NOT_FOUND (status code 9013 in the SDK's table).
        return Tasks.forException(new ApiException(new Status(9013, "NOT_FOUND: " + request.getPlaceId())));
    }
}

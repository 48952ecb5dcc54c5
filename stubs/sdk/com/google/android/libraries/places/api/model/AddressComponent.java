// Stand-in for the Google Places SDK (not served): one part of an address (street number, route,
// locality, administrative_area_level_1, postal_code, country) with its types.
package com.google.android.libraries.places.api.model;

import java.util.Arrays;
import java.util.List;

public final class AddressComponent {
    private final String name;
    private final String shortName;
    private final List<String> types;

    private AddressComponent(String name, String shortName, List<String> types) {
        this.name = name;
        this.shortName = shortName;
        this.types = types;
    }

    public static AddressComponent newInstance(String name, String shortName, String... types) {
        return new AddressComponent(name, shortName, Arrays.asList(types));
    }

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public List<String> getTypes() {
        return types;
    }
}

// Stand-in for the Google Places SDK (not served): a fetched place with the requested fields (the other
// fields read as null, as in the SDK).
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class Place {
    public enum Field { ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG, TYPES }

    private final String id;
    private final String name;
    private final String address;
    private final AddressComponents addressComponents;

    /**
     * LAT_LNG and TYPES may be requested, but this Place holds neither, unlike the SDK's, which
     * returns them.
     */
    public Place(String id, String name, String address, AddressComponents addressComponents, List<Field> fields) {
        this.id = fields.contains(Field.ID) ? id : null;
        this.name = fields.contains(Field.NAME) ? name : null;
        this.address = fields.contains(Field.ADDRESS) ? address : null;
        this.addressComponents = fields.contains(Field.ADDRESS_COMPONENTS) ? addressComponents : null;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }
}

// Stand-in for the Braze SDK (not served by any registry): properties attached to a custom event.
package com.braze.models.outgoing;

import java.util.LinkedHashMap;
import java.util.Map;

public class BrazeProperties {
    private final Map<String, Object> properties = new LinkedHashMap<>();

    public BrazeProperties addProperty(String key, Object value) {
        properties.put(key, value);
        return this;
    }

    public int size() {
        return properties.size();
    }

    @Override
    public String toString() {
        return properties.toString();
    }
}

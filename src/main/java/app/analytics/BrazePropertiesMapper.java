/*
 * Copies each key and value of the analytics properties, in list order, into a new Braze
 * properties object for a custom event. The mapper holds no state, so one singleton serves every
 * caller, and an empty item list gives empty properties.
 */
package app.analytics;

import com.braze.models.outgoing.BrazeProperties;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Turns the app's analytics properties into the properties of a Braze custom event, key by key in
 * list order.
 */
@Singleton
public final class BrazePropertiesMapper {
    @Inject
    public BrazePropertiesMapper() {
    }

    public BrazeProperties toBrazeProperties(AnalyticsProperties analyticsProperties) {
        BrazeProperties properties = new BrazeProperties();
        for (AnalyticsProperty analyticsProperty : analyticsProperties.items) {
            properties.addProperty(analyticsProperty.key, analyticsProperty.value);
        }
        return properties;
    }
}

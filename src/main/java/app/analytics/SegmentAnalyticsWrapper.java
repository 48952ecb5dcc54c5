/*
 * Holds the Segment Analytics instance that the tracker sends through, and converts
 * AnalyticsProperties into Segment Properties.
 */
package app.analytics;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;

public final class SegmentAnalyticsWrapper {
    /**
     * The tracker throws an uninitialized-property exception if this is still null when it makes a
     * call.
     */
    public Analytics analytics;

    public final Properties toSegmentProperties(AnalyticsProperties analyticsProperties) {
        Properties properties = new Properties();
        // Every item is put in list order, whatever the value type.
        for (AnalyticsProperty analyticsProperty : analyticsProperties.items) {
            properties.putValue(analyticsProperty.key, analyticsProperty.value);
        }
        return properties;
    }
}

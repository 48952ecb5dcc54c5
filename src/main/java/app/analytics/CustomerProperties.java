/*
 * Holds a customer's string-keyed properties, which AnalyticsTracker.identify copies into Segment
 * traits; equality and hash follow the map.
 */
package app.analytics;

import java.util.Map;

public final class CustomerProperties {
  public final Map<String, Object> properties;

  public CustomerProperties(Map<String, ? extends Object> map) {
    // The map is kept by reference, so later changes to it show up in identify, in equals and in
    // hashCode.
    this.properties = (Map<String, Object>) map;
  }

  @Override public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof CustomerProperties)) {
        return false;
      }
      CustomerProperties customerProperties = (CustomerProperties) obj;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.properties, customerProperties.properties)) {
        return false;
      }
    }
    return true;
  }

  @Override public int hashCode() {
    return this.properties.hashCode();
  }

  @Override public String toString() {
    return unnamed.StringConcat.newBuilder("AnalyticCustomerProperties(items=")
        .append(this.properties)
        .append(')')
        .toString();
  }
}

/*
 * Holds an ordered list of analytics key-value properties and compares instances by that list. The
 * no-argument constructor gives an empty list, so callers can pass properties even when they have
 * none.
 */
package app.analytics;

import java.util.List;

public final class AnalyticsProperties {
  public final List<AnalyticsProperty> items;

  public AnalyticsProperties(List<AnalyticsProperty> list) {
    // A null list is rejected here, so items is never null and hashCode can call it directly.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "items");
    this.items = list;
  }

  // Default-argument constructor: bit 1 of the mask selects the empty list.
  public AnalyticsProperties(List list, int mask) {
    // Mask 1 discards the argument, so the call (null, 1) still passes the null check. Mask 0 uses
    // the given list as it is.
    this((mask & 1) != 0 ? kotlin.collections.EmptyList.INSTANCE : list);
  }

  public AnalyticsProperties() {
    this(null, 1);
  }

  @Override public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof AnalyticsProperties)) {
        return false;
      }
      AnalyticsProperties analyticsProperties = (AnalyticsProperties) obj;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.items, analyticsProperties.items)) {
        return false;
      }
    }
    return true;
  }

  @Override public int hashCode() {
    return this.items.hashCode();
  }

  @Override public String toString() {
    return StringBuilderUtil.appendAndBuild(unnamed.StringConcat.newBuilder("AnalyticProperties(items="),
        this.items,
        ')');
  }
}

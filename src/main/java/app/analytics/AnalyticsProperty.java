/*
 * Holds one analytics key-value pair with value equality; the tracker and the Segment wrapper read
 * its key and value when building events.
 */
package app.analytics;

public final class AnalyticsProperty {
    public final String key;
    public final Object value;

    public AnalyticsProperty(String str, Object obj) {
        // Only value is null-checked; key may be null, and equals and hashCode both allow for
        // that.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "value");
        this.key = str;
        this.value = obj;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnalyticsProperty)) {
            return false;
        }
        AnalyticsProperty analyticsProperty = (AnalyticsProperty) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.key, analyticsProperty.key)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.value, analyticsProperty.value);
    }

    public int hashCode() {
        // Computed as 31 times the key hash plus the value hash, with a null key counting as 0.
        // For example, a null key and a value hash of 7 give 7.
        return this.value.hashCode() + ((this.key == null ? 0 : this.key.hashCode()) * 31);
    }

    public String toString() {
        return StringBuilderUtil.appendAndBuild(
                unnamed.StringConcat.newBuilder("AnalyticProperty(key=").append(this.key).append(", value="),
                this.value, ')');
    }
}

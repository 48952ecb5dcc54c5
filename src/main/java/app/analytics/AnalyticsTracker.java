/*
 * Forwards app analytics to Segment and Branch. The screen and track methods convert
 * AnalyticsProperties through the wrapper and send them to its Analytics instance, and identify
 * copies customer properties into Segment Traits. The Analytics instance inside the wrapper is
 * shared state that must be assigned before any Segment call, or the call throws an
 * uninitialized-property exception. buildBranchEvent builds a Branch event instead, copies string
 * properties onto it and logs it. Event and screen names that are empty are dropped without an
 * error.
 */
package app.analytics;

import android.content.Context;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class AnalyticsTracker {
  public final BranchProvider branchProvider;
  /**
   * Holds the Segment Analytics instance and the property conversion that identify, track and
   * screen all go through.
   */
  public final SegmentAnalyticsWrapper analyticsWrapper;
  public final BrazePropertiesMapper brazePropertiesMapper;

  @Inject
  public AnalyticsTracker(BranchProvider branchProvider, SegmentAnalyticsWrapper segmentAnalyticsWrapper,
      BrazePropertiesMapper brazePropertiesMapper) {
    this.branchProvider = branchProvider;
    this.analyticsWrapper = segmentAnalyticsWrapper;
    this.brazePropertiesMapper = brazePropertiesMapper;
  }

  // Default-argument form of screen(): bit 2 of the mask selects empty properties.
  public static void screenWithDefaults(AnalyticsTracker analyticsTracker, String str,
      AnalyticsProperties analyticsProperties, int mask) {
    // Any mask with bit 2 set replaces the passed properties, so screen(name) passes null and 2
    // and ends up sending an empty AnalyticsProperties.
    if ((mask & 2) != 0) {
      analyticsProperties = new AnalyticsProperties(null, 1);
    }
    analyticsTracker.screen(str, analyticsProperties);
  }

  // screen() with its default (empty) properties.
  public final void screen(String str) {
    screenWithDefaults(this, str, null, 2);
  }

  /**
   * Sends every entry of the customer map as a Segment trait in one identify call; an empty map
   * still sends an identify with no traits.
   */
  public final void identify(CustomerProperties customerProperties) {
    SegmentAnalyticsWrapper segmentAnalyticsWrapper = this.analyticsWrapper;
    Objects.requireNonNull(segmentAnalyticsWrapper);
    Analytics analytics = segmentAnalyticsWrapper.analytics;
    // When analytics is still null, the call ends in an uninitialized-property exception and
    // nothing is sent.
    if (analytics != null) {
      Traits traits = new Traits();
      for (Map.Entry<String, Object> entry : customerProperties.properties.entrySet()) {
        traits.putValue(entry.getKey(), entry.getValue());
      }
      analytics.identify(traits);
      return;
    }
    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analytics");
    throw null;
  }

  public final void track(String str, AnalyticsProperties analyticsProperties) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "eventName");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsProperties, "properties");
    // An empty event name returns without sending anything or raising an error.
    if (str.length() > 0) {
      SegmentAnalyticsWrapper segmentAnalyticsWrapper = this.analyticsWrapper;
      Objects.requireNonNull(segmentAnalyticsWrapper);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "eventName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsProperties, "properties");
      if (str.length() > 0) {
        Properties segmentProperties = segmentAnalyticsWrapper.toSegmentProperties(analyticsProperties);
        Analytics analytics = segmentAnalyticsWrapper.analytics;
        // The properties are already converted at this point, but the event is sent only when the
        // Analytics instance is set.
        if (analytics != null) {
          analytics.track(str, segmentProperties);
        } else {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analytics");
          throw null;
        }
      }
    }
  }

  /**
   * Follows the same path as track but ends in a Segment screen call; an empty screen name is
   * ignored.
   */
  public final void screen(String str, AnalyticsProperties analyticsProperties) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "screenName");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsProperties, "properties");
    if (str.length() > 0) {
      SegmentAnalyticsWrapper segmentAnalyticsWrapper = this.analyticsWrapper;
      Objects.requireNonNull(segmentAnalyticsWrapper);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "screenName");
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsProperties, "properties");
      if (str.length() > 0) {
        Properties segmentProperties = segmentAnalyticsWrapper.toSegmentProperties(analyticsProperties);
        Analytics analytics = segmentAnalyticsWrapper.analytics;
        if (analytics != null) {
          analytics.screen(str, segmentProperties);
        } else {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("analytics");
          throw null;
        }
      }
    }
  }

  /**
   * Creates a Branch event of the given standard type, copies every property onto it as custom
   * data, sets the alias, logs the event against the context and returns it.
   */
  public final io.branch.referral.util.BranchEvent buildBranchEvent(Context context, io.branch.referral.util.BRANCH_STANDARD_EVENT branchStandardEvent,
      String str, AnalyticsProperties analyticsProperties) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branchStandardEvent, "branchStandardEvent");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "customerEventAlias");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsProperties, "analyticsProperties");
    // The provider is only null-checked here; this method reads nothing else from it.
    Objects.requireNonNull(this.branchProvider);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(branchStandardEvent, "branchStandardEvent");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "customerEventAlias");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(analyticsProperties, "analyticsProperties");
    io.branch.referral.util.BranchEvent branchEvent = new io.branch.referral.util.BranchEvent(branchStandardEvent);
    // Only String values are accepted. The first value of another type aborts with
    // IllegalArgumentException before the alias is set or anything is logged. For example, an
    // Integer value gives the message "Integer: Type not supported".
    for (AnalyticsProperty analyticsProperty : analyticsProperties.items) {
      Object obj = analyticsProperty.value;
      if (obj instanceof String) {
        String str2 = analyticsProperty.key;
        branchEvent.addCustomDataProperty(str2, (String) obj);
      } else {
        throw new IllegalArgumentException(
            kotlin.jvm.internal.Intrinsics.stringPlus(analyticsProperty.value.getClass().getSimpleName(), ": Type not supported"));
      }
    }
    branchEvent.setCustomerEventAlias(str);
    // Logging comes last, so the logged event carries every property and the alias.
    branchEvent.logEvent(context);
    return branchEvent;
  }
}

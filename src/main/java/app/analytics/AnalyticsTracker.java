package app.analytics;

import android.content.Context;

import com.segment.analytics.Analytics;
import com.segment.analytics.Properties;
import com.segment.analytics.Traits;

import java.util.Map;
import java.util.Objects;

import org.json.JSONException;

/**
 * Sends identify, track and screen calls through the Segment wrapper, and builds Branch events
 * from the same property lists.
 */
public final class AnalyticsTracker {
  public final BranchProvider branchProvider;
  public final SegmentAnalyticsWrapper analyticsWrapper;
  public final b0.d_2 sdk;

  public AnalyticsTracker(BranchProvider branchProvider, SegmentAnalyticsWrapper segmentAnalyticsWrapper,
      b0.d_2 sdk) {
    this.branchProvider = branchProvider;
    this.analyticsWrapper = segmentAnalyticsWrapper;
    this.sdk = sdk;
  }

  // Default-argument form of screen(): bit 2 of the mask selects empty properties.
  public static void screenWithDefaults(AnalyticsTracker analyticsTracker, String str,
      AnalyticsProperties analyticsProperties, int mask) {
    // Bit 2 replaces whatever properties were passed, even non-null ones. Other bits have no
    // effect.
    if ((mask & 2) != 0) {
      analyticsProperties = new AnalyticsProperties(null, 1);
    }
    analyticsTracker.screen(str, analyticsProperties);
  }

  public final void identify(CustomerProperties customerProperties) {
    SegmentAnalyticsWrapper segmentAnalyticsWrapper = this.analyticsWrapper;
    Objects.requireNonNull(segmentAnalyticsWrapper);
    Analytics analytics = segmentAnalyticsWrapper.analytics;
    if (analytics != null) {
      Traits traits = new Traits();
      // Each customer property becomes a trait under the same key, in the map's iteration order.
      for (Map.Entry<String, Object> entry : customerProperties.properties.entrySet()) {
        traits.putValue(entry.getKey(), entry.getValue());
      }
      analytics.identify(traits);
      return;
    }
    // Reached only when the wrapper holds no Analytics instance. The call never returns normally.
    g0.f_2.l("analytics");
    throw null;
  }

  public final void track(String str, AnalyticsProperties analyticsProperties) {
    g0.f_2.e(str, "eventName");
    g0.f_2.e(analyticsProperties, "properties");
    // An empty event name sends nothing and raises nothing.
    if (str.length() > 0) {
      SegmentAnalyticsWrapper segmentAnalyticsWrapper = this.analyticsWrapper;
      Objects.requireNonNull(segmentAnalyticsWrapper);
      g0.f_2.e(str, "eventName");
      g0.f_2.e(analyticsProperties, "properties");
      if (str.length() > 0) {
        Properties segmentProperties = segmentAnalyticsWrapper.toSegmentProperties(analyticsProperties);
        Analytics analytics = segmentAnalyticsWrapper.analytics;
        if (analytics != null) {
          analytics.track(str, segmentProperties);
        } else {
          g0.f_2.l("analytics");
          throw null;
        }
      }
    }
  }

  /**
   * An empty screen name is dropped the same way as in track.
   */
  public final void screen(String str, AnalyticsProperties analyticsProperties) {
    g0.f_2.e(str, "screenName");
    g0.f_2.e(analyticsProperties, "properties");
    if (str.length() > 0) {
      SegmentAnalyticsWrapper segmentAnalyticsWrapper = this.analyticsWrapper;
      Objects.requireNonNull(segmentAnalyticsWrapper);
      g0.f_2.e(str, "screenName");
      g0.f_2.e(analyticsProperties, "properties");
      if (str.length() > 0) {
        Properties segmentProperties = segmentAnalyticsWrapper.toSegmentProperties(analyticsProperties);
        Analytics analytics = segmentAnalyticsWrapper.analytics;
        if (analytics != null) {
          analytics.screen(str, segmentProperties);
        } else {
          g0.f_2.l("analytics");
          throw null;
        }
      }
    }
  }

  public final nh.b_2 buildBranchEvent(Context context, nh.a_2 branchStandardEvent,
      String str, AnalyticsProperties analyticsProperties) {
    g0.f_2.e(context, "context");
    g0.f_2.e(branchStandardEvent, "branchStandardEvent");
    g0.f_2.e(str, "customerEventAlias");
    g0.f_2.e(analyticsProperties, "analyticsProperties");
    Objects.requireNonNull(this.branchProvider);
    g0.f_2.e(context, "context");
    g0.f_2.e(branchStandardEvent, "branchStandardEvent");
    g0.f_2.e(str, "customerEventAlias");
    g0.f_2.e(analyticsProperties, "analyticsProperties");
    nh.b_2 branchEvent = new nh.b_2(branchStandardEvent.a);
    // Items are added in list order. Only String values are accepted.
    for (AnalyticsProperty analyticsProperty : analyticsProperties.items) {
      Object obj = analyticsProperty.value;
      if (obj instanceof String) {
        String str2 = analyticsProperty.key;
        try {
          branchEvent.e.put(str2, (String) obj);
        } catch (JSONException exception) {
          exception.printStackTrace();
        }
      } else {
        // Any non-String value aborts the whole build, and the exception message names the value's
        // class.
        throw new IllegalArgumentException(
            g0.f_2.j(analyticsProperty.value.getClass().getSimpleName(), ": Type not supported"));
      }
    }
    // Runs only after every property has been added.
    branchEvent.b(str);
    branchEvent.a(context);
    return branchEvent;
  }
}

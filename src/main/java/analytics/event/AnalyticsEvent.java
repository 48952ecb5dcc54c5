/*
 * Builds an analytics event from a name, two JSON blobs, a property map and content items, and
 * sends it by queueing a request on the shared tracker. The constructor checks the name against
 * every StandardEvent's eventName once. send uses that result to pick the request type. The inner
 * SendEventTask builds its JSON payload once, in its own constructor, from the outer event's
 * fields. Fill the fields before calling send.
 */
package analytics.event;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mh.ServerRequest;
import mh.ServerResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsEvent {
	public final HashMap<String, Object> customProperties;
	public final JSONObject customData;
	public final JSONObject eventData;
	public final List<lh.ContentItem> contentItems;
	public final boolean isKnownEvent;
	public final String name;

	public AnalyticsEvent(String name) {
		HashMap<String, Object> properties = new HashMap<>();
		this.customProperties = properties;
		this.eventData = new JSONObject();
		this.customData = new JSONObject();
		this.name = name;
		analytics.event.StandardEvent[] standardEvents = analytics.event.StandardEvent.values();
		int length = standardEvents.length;
		boolean known = false;
		for (int i = 0; i < length; i++) {
			// A null name throws NullPointerException here, because equals is called on it.
			if (name.equals(standardEvents[i].eventName)) {
				known = true;
				break;
			}
		}
		this.isKnownEvent = known;
		this.contentItems = new ArrayList<>();
	}

	public boolean send(Context context) {
		int requestType;
		boolean retVal = false;
		// Standard events and custom events are sent with different request types.
		requestType = this.isKnownEvent ? 13 : 14;
		// With no tracker instance nothing is queued, and send returns false.
		if (mh.EventTracker.getInstance() != null) {
			mh.EventTracker.getInstance().enqueue(new SendEventTask(context, requestType));
			retVal = true;
		}
		return retVal;
	}

	// Adds the alias when it is absent and removes it otherwise.
	public AnalyticsEvent toggleCustomerEventAlias(String alias) {
		if (!this.customProperties.containsKey("customer_event_alias")) {
			this.customProperties.put("customer_event_alias", alias);
		} else {
			this.customProperties.remove("customer_event_alias");
		}
		return this;
	}

	public class SendEventTask extends ServerRequest {
		public SendEventTask(Context context, int requestType) {
			super(context, requestType);
			JSONObject json = new JSONObject();
			try {
				json.put("name", AnalyticsEvent.this.name);
				// Empty custom_data and event_data objects are left out of the payload, not sent
				// as {}.
				if (AnalyticsEvent.this.customData.length() > 0) {
					json.put("custom_data", AnalyticsEvent.this.customData);
				}
				if (AnalyticsEvent.this.eventData.length() > 0) {
					json.put("event_data", AnalyticsEvent.this.eventData);
				}
				if (AnalyticsEvent.this.customProperties.size() > 0) {
					// Property keys go at the top level after "name", so a property keyed "name"
					// replaces the event name in the payload.
					for (Map.Entry<String, Object> entry : AnalyticsEvent.this.customProperties.entrySet()) {
						json.put(entry.getKey(), entry.getValue());
					}
				}
				if (AnalyticsEvent.this.contentItems.size() > 0) {
					final JSONArray items = new JSONArray();
					// The array is attached before it is filled; org.json keeps the reference, so
					// the items added below still appear.
					json.put("content_items", items);
					for (lh.ContentItem contentItem : AnalyticsEvent.this.contentItems) {
						items.put(contentItem.toJson());
					}
				}
				super.setPayload(json);
				preferences.addMetadata(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			finalizePayload(json);
		}

		@Override
		public void clearCallbacks() {
		}

		@Override
		public int getApiVersion() {
			return 4;
		}

		@Override
		public void handleFailure(int statusCode, String message) {
		}

		@Override
		public boolean isGetRequest() {
			return false;
		}

		@Override
		public void onRequestSucceeded(ServerResponse response, mh.EventTracker tracker) {
		}

		@Override
		public void setPayload(JSONObject json) throws JSONException {
			super.setPayload(json);
			preferences.addMetadata(json);
		}

		@Override
		public boolean shouldRetryOnFail() {
			// A failed send is queued for retry, and the request may be persisted.
			return true;
		}

		@Override
		public boolean isPersistable() {
			return true;
		}
	}
}

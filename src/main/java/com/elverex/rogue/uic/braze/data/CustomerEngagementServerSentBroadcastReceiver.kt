/*
 * Reacts to Braze broadcasts by comparing the intent action with action names built from the app's
 * package name. A push-received intent whose "extra" bundle holds the IS_SERVER_EVENT key is sent
 * back to Braze as a custom event that carries the campaign name. Any other intent is checked
 * first as an uninstall-tracking push, then as a notification open, which is passed to Braze's
 * routing. Anything else is only logged.
 */
package com.elverex.rogue.uic.braze.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.appboy.Appboy
import com.appboy.models.outgoing.AppboyProperties
import com.appboy.push.AppboyNotificationUtils
import android.util.Log
import mu.KLogging as LoggerProvider

class CustomerEngagementServerSentBroadcastReceiver : BroadcastReceiver() {

    companion object : LoggerProvider()

    override fun onReceive(context: Context?, intent: Intent?) {
        /**
         * With a null context the prefix becomes "null", so no real action matches and every
         * intent falls to the else branch.
         */
        val pushReceivedAction = "${context?.packageName}.intent.APPBOY_PUSH_RECEIVED"
        val notificationOpenedAction = "${context?.packageName}.intent.APPBOY_NOTIFICATION_OPENED"
        val action = intent?.action
        Log.d(
            "BrazeInAppMessaging",
            "Received intent with action $action"
        )
        when (action) {
            pushReceivedAction -> {
                Log.d("BrazeInAppMessaging", "Received push notification.")
                val extra = intent?.extras?.getBundle("extra")
                // Only the key's presence is checked, not its value. A missing bundle counts as
                // not a server event.
                val isServerEvent = extra?.containsKey("IS_SERVER_EVENT") ?: false
                // Server-sent pushes are reported to Braze as a custom event
                if (isServerEvent) {
                    val properties = AppboyProperties()
                    properties.addProperty("campaign_name", extra?.getString("CAMPAIGN_NAME"))
                    Appboy.getInstance(context)
                        .logCustomEvent("BrazeInAppMessaging_Android_Event", properties)
                }
            }

            else -> {
                // This check runs before the opened-action comparison, so an uninstall-tracking
                // push is never routed, even with a matching action.
                if (AppboyNotificationUtils.isUninstallTrackingPush(intent?.extras)) {
                    Log.d(
                        "BrazeInAppMessaging",
                        "Got uninstall tracking push"
                    )
                } else if (notificationOpenedAction == action) {
                    AppboyNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent)
                } else {
                    Log.d(
                        "BrazeInAppMessaging",
                        "Ignoring intent with unsupported action $action"
                    )
                }
            }
        }
    }
}

package app.screens;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.fraud.FraudManagement;
import app.support2.AppExtensionsKt;

import com.elverex.mobile.R;
import com.elverex.rogue.settings.view.SettingsFragment;
import com.segment.analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Logout step: it resets analytics, logs out the client session, clears the stored sid and its
 * timestamp, then opens the login activity.
 */
public final class SettingsLogoutAction2 extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public SettingsLogoutAction2(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is passed on as navigator extras to the login navigation.
        androidx.navigation.a_2.b_2 extras = (androidx.navigation.a_2.b_2) obj;
        AnalyticsTracker tracker = this.fragment.getAnalyticsProvider();
        Analytics analytics = tracker.segment.analytics;
        analytics.reset();
        // Log the session out unless the logout request cannot be sent
        mh.c_2 client = tracker.linkProvider.getInstance();
        mh.i0_2 request = new mh.i0_2(client.d, null);
        if (!request.g) {
            boolean failed = false;
            if (!request.c(client.d)) {
                mh.c_2.f_2 callback = request.i;
                if (callback != null) {
                    callback.a(false, new mh.f_2("Logout failed", -102));
                }
                failed = true;
            }
            if (!failed) {
                client.j(request);
            }
        }
        // The sid is set to an empty string and its timestamp to 0. Each is written with a
        // synchronous commit.
        FraudManagement fraudManagementProvider = this.fragment.getFraudManagementProvider();
        SharedPreferences sharedPreferences = fraudManagementProvider.sharedPreferences;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("sid", "");
        editor.commit();
        SharedPreferences sharedPreferences2 = fraudManagementProvider.sharedPreferences;
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        editor2.putLong("sid_generate_timestamp", 0L);
        editor2.commit();
        // Navigation runs only after both commits have returned, so the cleared values are already
        // stored.
        AppExtensionsKt.findNavController(this.fragment).navigate(R.id.navigate_to_loginActivity, new Bundle(), null, extras);
        return Unit.INSTANCE;
    }
}

/*
 * Kotlin Function1 that clears session data on sign-out from settings and then opens the login
 * activity. It resets the Segment analytics client, logs out of the branch provider's client, and
 * blanks both the stored session id and its generation timestamp in the fraud-management
 * preferences. It then navigates using the ActivityNavigator extras it receives as its argument,
 * returning Unit as the Kotlin function type requires.
 */
package app.screens;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import fraud.FraudManagement;
import androidx.navigation.fragment.NavHostFragment;

import com.elverex.mobile.R;
import com.elverex.rogue.settings.view.SettingsFragment;
import com.segment.analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsLogoutAction2 extends Lambda implements Function1 {
    public final SettingsFragment fragment;

    public SettingsLogoutAction2(SettingsFragment settingsFragment) {
        super(1);
        this.fragment = settingsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be ActivityNavigator.Extras or null; any other type throws
        // ClassCastException.
        androidx.navigation.ActivityNavigator.Extras extras = (androidx.navigation.ActivityNavigator.Extras) obj;
        AnalyticsTracker tracker = this.fragment.getAnalyticsProvider();
        Analytics analytics = tracker.analyticsWrapper.analytics;
        // reset clears the analytics client's stored user identity, so later events aren't tied to
        // the signed-out user.
        analytics.reset();
        // Log the session out unless the logout request cannot be sent
        tracker.branchProvider.getBranch().logout();
        FraudManagement fraudManagementProvider = this.fragment.getFraudManagementProvider();
        SharedPreferences sharedPreferences = fraudManagementProvider.getSharedPreferences();
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("sid", "");
        // commit writes synchronously, so the cleared session id is saved before the timestamp
        // edit begins.
        editor.commit();
        SharedPreferences sharedPreferences2 = fraudManagementProvider.getSharedPreferences();
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        // The generation timestamp is reset to 0 in a separate edit on the same preferences.
        editor2.putLong("sid_generate_timestamp", 0L);
        editor2.commit();
        // Navigation comes last, after analytics, the branch session and the stored session data
        // are all cleared.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.navigate_to_loginActivity, new Bundle(), null, extras);
        return Unit.INSTANCE;
    }
}

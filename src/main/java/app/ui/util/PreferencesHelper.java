/*
 * Small SharedPreferences writers. Each one opens an editor, puts one value, then either commits
 * synchronously or applies in the background, depending on a flag. clearJwt writes null under the
 * jwt key with commit.
 */
package app.ui.util;

import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesHelper {
    public static final PreferencesHelper INSTANCE;

    static {
        PreferencesHelper instance = new PreferencesHelper();
        INSTANCE = instance;
    }

    // Bit 8 of the mask means the commit argument was omitted and defaults to false.
    /** putBoolean with its default: applied, not committed. */
    public static void putBoolean(final SharedPreferences preferences, final String key, final boolean value) {
        putBoolean(INSTANCE, preferences, key, value, false, 8);
    }

    /**
     * mask carries default-argument bits. When bit 8 is set, commit is ignored and false is used,
     * so mask 8 with commit true still applies.
     */
    public static void putBoolean(final PreferencesHelper helper, final SharedPreferences preferences, final String key, final boolean value, final boolean commit, final int mask) {
        final boolean shouldCommit = (mask & 8) != 0 ? false : commit;
        final SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        // commit blocks until the data is written and returns success, which is discarded here.
        // apply updates memory at once and persists asynchronously.
        if (shouldCommit) {
            edit.commit();
        }
        else {
            edit.apply();
        }
    }

    public static void putString(final SharedPreferences sharedPreferences, final String key, final String value, final boolean b) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(key, "key");
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(key, value);
        if (b) {
            edit.commit();
        }
        else {
            edit.apply();
        }
    }

    public static void clearJwt(final SharedPreferences sharedPreferences, final String s) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // The s argument is unused. Putting a null string removes the key, and commit is forced so
        // the removal is on disk before the method returns.
        putString(sharedPreferences, "jwt", (String)null, true);
    }
}

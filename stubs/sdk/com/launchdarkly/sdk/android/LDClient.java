// Stand-in for the LaunchDarkly Android SDK (not served by any registry). LaunchDarkly's flag
// service can't be had, so the client serves, to every user, the flag values of a settings file in
// its place: flags.properties beside this class (stubs/sdk/com/launchdarkly/sdk/android/, on the
// classpath), or the file that the system property flags.file names. Each line is a flag key and its
// value as JSON (true/false, or an object for a JSON flag); every other flag answers the caller's
// default value and the reason FLAG_NOT_FOUND.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.LDValueType;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class LDClient implements Closeable {
    private static LDClient instance;

    private final LDConfig config;
    private LDUser user;
    private final Map<String, LDValue> flags = new HashMap<>();

    private LDClient(LDConfig config, LDUser user) {
        this.config = config;
        this.user = user;
        String file = System.getProperty("flags.file");
        Properties values = new Properties();
        try (InputStream in = file != null ? new FileInputStream(file) : LDClient.class.getResourceAsStream("flags.properties")) {
            if (in != null) values.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException("flag values: " + file, e);
        }
        values.forEach((key, value) -> flags.put((String) key, LDValue.parse((String) value)));
    }

    /**
     * The application and startWaitSeconds are ignored: values come from the file at once, where
     * the SDK waits up to that many seconds for the service's flags.
     */
    public static synchronized LDClient init(Application application, LDConfig config, LDUser user, int startWaitSeconds) {
        if (instance == null) {
            instance = new LDClient(config, user);
        }
        return instance;
    }

    public static synchronized LDClient get() throws LaunchDarklyException {
        if (instance == null) {
            throw new LaunchDarklyException("LDClient.get() was called before init()!");
        }
        return instance;
    }

    // Switches to another user; the file's values are every user's.
    public synchronized Future<Void> identify(LDUser user) {
        if (user == null || user.getKey() == null) {
            CompletableFuture<Void> failed = new CompletableFuture<>();
            failed.completeExceptionally(new LaunchDarklyException("Invalid user: null user or null user key"));
            return failed;
        }
        this.user = user;
        return CompletableFuture.completedFuture(null);
    }

    public LDUser getUser() {
        return user;
    }

    /**
     * Always true, whatever LDConfig.offline says; the SDK's reflects whether the client was set
     * or switched offline.
     */
    public boolean isOffline() {
        return true;
    }

    public boolean boolVariation(String flagKey, boolean defaultValue) {
        return boolVariationDetail(flagKey, defaultValue).getValue();
    }

    public synchronized EvaluationDetail<Boolean> boolVariationDetail(String flagKey, boolean defaultValue) {
        LDValue value = flags.get(flagKey);
        if (value == null) {
            return EvaluationDetail.fromValue(defaultValue, EvaluationDetail.NO_VARIATION, EvaluationReason.error(EvaluationReason.ErrorKind.FLAG_NOT_FOUND));
        }
        if (value.getType() != LDValueType.BOOLEAN) {
            return EvaluationDetail.fromValue(defaultValue, EvaluationDetail.NO_VARIATION, EvaluationReason.error(EvaluationReason.ErrorKind.WRONG_TYPE));
        }
        // A flag found in the file always reports variation 0 and reason TARGET_MATCH, here and
        // for JSON flags, where the SDK reports what the flag's rules gave.
        return EvaluationDetail.fromValue(value.booleanValue(), 0, EvaluationReason.targetMatch());
    }

    public synchronized EvaluationDetail<LDValue> jsonValueVariationDetail(String flagKey, LDValue defaultValue) {
        LDValue value = flags.get(flagKey);
        if (value == null) {
            return EvaluationDetail.fromValue(LDValue.normalize(defaultValue), EvaluationDetail.NO_VARIATION, EvaluationReason.error(EvaluationReason.ErrorKind.FLAG_NOT_FOUND));
        }
        return EvaluationDetail.fromValue(value, 0, EvaluationReason.targetMatch());
    }

    @Override
    public synchronized void close() {
        flags.clear();
        synchronized (LDClient.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}

// Stand-in for the LaunchDarkly Android SDK (not served by any registry). LaunchDarkly's flag
// service can't be had, so the client works as the SDK does offline: it keeps the flag values it
// holds for the current user (none until some are stored) and answers every other flag with the
// caller's default value and the reason FLAG_NOT_FOUND.
package com.launchdarkly.sdk.android;

import android.app.Application;

import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDUser;
import com.launchdarkly.sdk.LDValue;
import com.launchdarkly.sdk.LDValueType;

import java.io.Closeable;
import java.util.HashMap;
import java.util.Map;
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
    }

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

    // Switches to another user; the flags held for the previous user no longer apply.
    public synchronized Future<Void> identify(LDUser user) {
        if (user == null || user.getKey() == null) {
            CompletableFuture<Void> failed = new CompletableFuture<>();
            failed.completeExceptionally(new LaunchDarklyException("Invalid user: null user or null user key"));
            return failed;
        }
        if (this.user == null || !user.getKey().equals(this.user.getKey())) {
            flags.clear();
        }
        this.user = user;
        return CompletableFuture.completedFuture(null);
    }

    public LDUser getUser() {
        return user;
    }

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

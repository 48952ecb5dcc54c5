// Stand-in for the hCaptcha Android SDK (com.hcaptcha:sdk, not served): only the members the app calls.
// hCaptcha's challenge runs on hCaptcha's service, which can't be had; this client issues a token for the
// site key at once, on the main thread, as the SDK's listeners receive it.
package com.hcaptcha.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.hcaptcha.sdk.tasks.OnFailureListener;
import com.hcaptcha.sdk.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class HCaptcha {
    private final List<OnSuccessListener<HCaptchaTokenResponse>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();

    private HCaptcha() {
    }

    public static HCaptcha getClient(Activity activity) {
        return new HCaptcha();
    }

    /** Starts a verification for the site key; the listeners added afterwards get its outcome. */
    public HCaptcha verifyWithHCaptcha(String siteKey) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (siteKey == null || siteKey.isEmpty()) {
                HCaptchaException error = new HCaptchaException("Invalid site key");
                for (OnFailureListener listener : failureListeners) listener.onFailure(error);
                return;
            }
            // The token is the site key and a random UUID joined by a colon, not one issued by
            // hCaptcha's service, so hCaptcha's own verification of it would fail.
            HCaptchaTokenResponse response = new HCaptchaTokenResponse(siteKey + ":" + UUID.randomUUID());
            for (OnSuccessListener<HCaptchaTokenResponse> listener : successListeners) listener.onSuccess(response);
        });
        return this;
    }

    public HCaptcha addOnSuccessListener(OnSuccessListener<HCaptchaTokenResponse> listener) {
        successListeners.add(listener);
        return this;
    }

    public HCaptcha addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        return this;
    }
}

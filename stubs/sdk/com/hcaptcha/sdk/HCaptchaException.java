// Stand-in for the hCaptcha Android SDK (com.hcaptcha:sdk, not served): a failed verification.
package com.hcaptcha.sdk;

public final class HCaptchaException extends Exception {
    public HCaptchaException(String message) {
        super(message);
    }
}

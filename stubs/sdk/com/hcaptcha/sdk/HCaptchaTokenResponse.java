// Stand-in for the hCaptcha Android SDK (com.hcaptcha:sdk, not served): the verification's token.
package com.hcaptcha.sdk;

public final class HCaptchaTokenResponse {
    private final String tokenResult;

    public HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public String getTokenResult() {
        return tokenResult;
    }
}

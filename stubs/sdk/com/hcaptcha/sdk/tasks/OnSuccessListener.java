// Stand-in for the hCaptcha Android SDK (com.hcaptcha:sdk, not served).
package com.hcaptcha.sdk.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}

// Stand-in for the hCaptcha Android SDK (com.hcaptcha:sdk, not served).
package com.hcaptcha.sdk.tasks;

import com.hcaptcha.sdk.HCaptchaException;

public interface OnFailureListener {
    void onFailure(HCaptchaException exception);
}

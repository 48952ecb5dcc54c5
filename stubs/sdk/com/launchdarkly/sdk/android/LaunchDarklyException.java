// Stand-in for the LaunchDarkly Android SDK (not served by any registry): a client-side failure.
package com.launchdarkly.sdk.android;

public class LaunchDarklyException extends Exception {
    public LaunchDarklyException(String message) {
        super(message);
    }
}

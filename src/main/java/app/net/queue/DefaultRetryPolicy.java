/*
 * Holds retry settings for a request: a timeout in milliseconds, a retry limit and a backoff
 * multiplier. The no-argument constructor gives 2500 ms, one retry and a multiplier of 1.
 */
package app.net.queue;

public class DefaultRetryPolicy implements RetryPolicy {
    public final float backoffMultiplier;
    public int currentRetryCount;
    public final int maxRetries;
    public int timeoutMs;

    public DefaultRetryPolicy() {
        this.timeoutMs = 2500;
        this.maxRetries = 1;
        this.backoffMultiplier = 1.0f;
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.timeoutMs = initialTimeoutMs;
        this.maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }
}

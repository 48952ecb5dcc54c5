/*
 * Runnable that hands one request to the given CacheDispatcher by calling put on its b member.
 */
package app.net.queue;

import com.android.volley.CacheDispatcher;
import com.android.volley.Request;

public class RequestEnqueueTask implements Runnable {
    public final CacheDispatcher queue;
    public final Request request;

    public RequestEnqueueTask(CacheDispatcher queue, Request request) {
        this.queue = queue;
        this.request = request;
    }

    public void run() {
        try {
            this.queue.b.put(this.request);
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the thread's interrupt flag, so it is set again
            // here for code further up the stack.
            Thread.currentThread().interrupt();
        }
    }
}

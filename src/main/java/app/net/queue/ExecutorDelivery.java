/*
 * Hands request results back to the thread of an Android Handler. postResponse marks the request
 * delivered and wraps the request and response in a DeliveryRunnable. It posts that runnable
 * through an executor that forwards each task to the handler. When it runs there, a canceled
 * request is skipped; otherwise the request gets the result or the error, and is finished unless
 * the response is intermediate.
 */
package app.net.queue;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.concurrent.Executor;

public class ExecutorDelivery implements ResponseDelivery {
    public final Executor executor;

    public static class DeliveryRunnable implements Runnable {
        public final Request request;
        public final Response response;
        public final Runnable postAction;


        public DeliveryRunnable(Request request, Response response, Runnable postAction) {
            this.request = request;
            this.response = response;
            this.postAction = postAction;
        }

        /**
         * An intermediate response delivers its value but leaves the request open for a later
         * response. The post action runs only when the request was not canceled.
         */
        public void run() {
            if (this.request.isCanceled()) {
                this.request.finish("canceled-at-delivery");
                return;
            }

            Response response = this.response;
            if (response.error == null) {
                this.request.deliverResponse(response.result);
            } else {
                this.request.deliverError(response.error);
            }

            if (this.response.intermediate) {
                this.request.addMarker("intermediate-response");
            } else {
                this.request.finish("done");
            }

            Runnable runnable = this.postAction;
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    public ExecutorDelivery(final Handler handler) {
        this.executor = new Executor() {
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    public void postResponse(Request<?> request, Response<?> response) {
        request.markDelivered();
        request.addMarker("post-response");
        this.executor.execute(new DeliveryRunnable(request, response, null));
    }
}

/*
 * Entry point for sending requests. add ties each request to this queue, tracks it in a set
 * guarded by that set's lock, and gives it an increasing sequence number. It then sends the
 * request to the cache queue or straight to the network queue. Both are priority queues, so their
 * order follows how requests compare. Results are delivered through an ExecutorDelivery bound to
 * the main looper, and registered event listeners hear of each added request.
 */
package app.net.queue;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    public final Cache cache;
    public CacheDispatcher cacheDispatcher;
    public final PriorityBlockingQueue<Request<?>> cacheQueue;
    public final Set<Request<?>> currentRequests;
    public final ResponseDelivery delivery;
    public final List<RequestEventListener> eventListeners;
    public final List<RequestFinishedListener> finishedListeners;
    public final Network2 network;
    public final NetworkDispatcher[] networkDispatchers;
    public final PriorityBlockingQueue<Request<?>> networkQueue;
    public final AtomicInteger sequenceGenerator;

    @Deprecated
    public interface RequestFinishedListener<T> {
        void onRequestFinished(Request<T> request);
    }

    public interface RequestEventListener {
        void onRequestEvent(Request<?> request, int i);
    }

    public RequestQueue(Cache cache, Network2 network) {
        this.sequenceGenerator = new AtomicInteger();
        this.currentRequests = new HashSet<>();
        this.cacheQueue = new PriorityBlockingQueue<>();
        this.networkQueue = new PriorityBlockingQueue<>();
        this.finishedListeners = new ArrayList<>();
        this.eventListeners = new ArrayList<>();
        this.cache = cache;
        this.network = network;
        // Room for four network dispatchers; every slot starts null.
        this.networkDispatchers = new NetworkDispatcher[4];
        this.delivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    }

    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);
        synchronized (this.currentRequests) {
            this.currentRequests.add(request);
        }
        // incrementAndGet makes numbers start at 1 and stay unique across threads. The sequence is
        // set before the request enters a queue, so any dispatcher that takes the request sees it.
        request.setSequence(this.sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        // Listeners get event code 0 for an add, before the request is queued.
        notifyEvent(request, 0);
        if (!request.shouldCache()) {
            this.networkQueue.add(request);
        } else {
            this.cacheQueue.add(request);
        }
        return request;
    }

    /**
     * Listeners run on the calling thread while the list's lock is held.
     */
    public void notifyEvent(Request<?> request, int event) {
        synchronized (this.eventListeners) {
            for (RequestEventListener listener : this.eventListeners) {
                listener.onRequestEvent(request, event);
            }
        }
    }
}

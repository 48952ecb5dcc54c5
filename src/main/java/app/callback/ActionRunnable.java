/*
 * Bundles one deferred action and its three operands into a Runnable that can be posted to an
 * executor. Each constructor fixes kind to a code and stores its arguments in target, first and
 * second, and run() switches on kind and casts those operands back to the types that constructor
 * took. The actions register a capture callback with its executor, release a camera session and
 * then run a follow-up, forward analytics and feed-update calls to static helpers, open a URI in a
 * custom tab, write flags to a cache, register a flag listener, and deliver a network response or
 * failure. Kinds 0 to 10 have their own cases, and default handles 11.
 */
package app.callback;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.ListView;

import com.appboy.Appboy;
import com.appboy.events.FeedUpdatedEvent;
import com.appboy.models.outgoing.AppboyProperties;
import com.appboy.ui.AppboyFeedFragment;
import com.appboy.ui.AppboyXamarinFormsFeedFragment;
import com.launchdarkly.sdk.android.LDUtil;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import browser.CustomTabsLauncher;
import capture.CaptureEventCallback;
import executors.ExecutorProvider;
import flagstore.FlagCache;
import flagstore.FlagRepository;
import network.CallResponse;
import network.ResponseCallback;
import results.ResultRelay;
import retrofit2.e_2$b_2$a;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on the objects it was built with.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Picks the branch in run(). It must match the operand types the constructor stored, because
     * run() casts without checking, so a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * These three are stored untyped, and their meaning depends entirely on kind.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Kind 0: the parameter named target is the Executor and goes into first; run() then registers
     * the callback with that executor.
     */
    public ActionRunnable(CameraControlManager interop, Executor target, CaptureEventCallback callback) {
        this.kind = 0;
        this.target = interop;
        this.first = target;
        this.second = callback;
    }
    /**
     * Kind 1: run() releases config and then runs discard.
     */
    public ActionRunnable(CameraSessionManager sessionProcessor, CaptureSessionHandle config, Runnable discard) {
        this.kind = 1;
        this.target = sessionProcessor;
        this.first = config;
        this.second = discard;
    }
    /**
     * This constructor and the next both take an Appboy and a String, so the static type of the
     * third argument decides between kind 3 and kind 4.
     */
    public ActionRunnable(Appboy appboy, String name, bo.app.c0_2 data) {
        this.kind = 3;
        this.target = appboy;
        this.first = name;
        this.second = data;
    }
    public ActionRunnable(Appboy appboy, String eventName, AppboyProperties properties) {
        this.kind = 4;
        this.target = appboy;
        this.first = eventName;
        this.second = properties;
    }
    public ActionRunnable(AppboyFeedFragment sender, FeedUpdatedEvent summary, ListView adapter) {
        this.kind = 5;
        this.target = sender;
        this.first = summary;
        this.second = adapter;
    }
    public ActionRunnable(AppboyXamarinFormsFeedFragment fragment, FeedUpdatedEvent event, ListView listView) {
        this.kind = 6;
        this.target = fragment;
        this.first = event;
        this.second = listView;
    }
    public ActionRunnable(CustomTabsLauncher activity, Context executor, Uri block) {
        this.kind = 7;
        this.target = activity;
        this.first = executor;
        this.second = block;
    }
    public ActionRunnable(com.launchdarkly.sdk.android.b_2 task, List callback, LDUtil.a_2 failure) {
        this.kind = 8;
        this.target = task;
        this.first = callback;
        this.second = failure;
    }
    public ActionRunnable(FlagRepository client, String taskKey, com.launchdarkly.sdk.android.f_2 stateListener) {
        this.kind = 9;
        this.target = client;
        this.first = taskKey;
        this.second = stateListener;
    }
    /**
     * This constructor and the next share holder and cb, so the third argument's type picks
     * failure delivery (10) or response delivery (11).
     */
    public ActionRunnable(e_2$b_2$a holder, ResponseCallback cb, Throwable finished) {
        this.kind = 10;
        this.target = holder;
        this.first = cb;
        this.second = finished;
    }
    public ActionRunnable(e_2$b_2$a holder, ResponseCallback cb, CallResponse response) {
        this.kind = 11;
        this.target = holder;
        this.first = cb;
        this.second = response;
    }

    @Override
    public final void run() {
        int id = kind;
        switch (id) {
            case 0: {
                CameraControlManager in = (CameraControlManager) target;
                Executor ex = (Executor) first;
                CaptureEventCallback cb = (CaptureEventCallback) second;
                // The registry keeps the callback in its callbacks collection and maps it to the
                // executor it must be invoked on.
                CameraControlManager.CaptureCallbackRegistry st = in.captureCallbacks;
                st.callbacks.add(cb);
                st.callbackExecutors.put(cb, ex);
                break;
            }
            case 1: {
                CameraSessionManager self = (CameraSessionManager) target;
                CaptureSessionHandle session = (CaptureSessionHandle) first;
                Runnable ru = (Runnable) second;
                // The session stops being tracked as releasing before the release starts. The
                // listener ru then runs on the default executor once the future from
                // releaseSession completes.
                self.releasingSessions.remove(session);
                self.releaseSession(session, false).addListener(ru, ExecutorProvider.defaultExecutor());
                break;
            }
            case 2: {
                // Hands the key and list straight to the relay's listener on whatever thread runs
                // this action.
                ResultRelay relay = (ResultRelay) target;
                String key = (String) first;
                List items = (List) second;
                relay.listener.onResult(key, items);
                break;
            }
            case 3: {
                Appboy appboy = (Appboy) target;
                String name = (String) first;
                bo.app.c0_2 data = (bo.app.c0_2) second;
                Appboy.g(appboy, name, data);
                break;
            }
            case 4: {
                Appboy appboy = (Appboy) target;
                String name = (String) first;
                AppboyProperties props = (AppboyProperties) second;
                Appboy.B(appboy, name, props);
                break;
            }
            case 5: {
                AppboyFeedFragment af = (AppboyFeedFragment) target;
                FeedUpdatedEvent fue = (FeedUpdatedEvent) first;
                ListView lv = (ListView) second;
                AppboyFeedFragment.D(af, fue, lv);
                break;
            }
            case 6: {
                AppboyXamarinFormsFeedFragment aff = (AppboyXamarinFormsFeedFragment) target;
                FeedUpdatedEvent fue2 = (FeedUpdatedEvent) first;
                ListView lv2 = (ListView) second;
                AppboyXamarinFormsFeedFragment.b(aff, fue2, lv2);
                break;
            }
            case 7: {
                CustomTabsLauncher act = (CustomTabsLauncher) target;
                Context ctx = (Context) first;
                Uri uri = (Uri) second;
                String TAG = CustomTabsLauncher.TAG;
                boolean available = false;
                try {
                    // Waits up to 1 second for the session latch when a browser package is known,
                    // and 0 seconds otherwise, which only reports whether the latch has already
                    // opened. An interrupt leaves available false.
                    available = act.sessionLatch.await(act.browserPackage == null ? 0 : 1, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    // Launch without waiting any longer for the session.
                }
                Log.d(TAG, "Launching URI. Custom Tabs available: " + available);
                // The intent is built with whatever session sessionRef holds at this moment. This
                // can be none if the wait timed out.
                Intent intent = act.tabsOptions.toIntent(ctx, act.sessionRef.get());
                intent.setData(uri);
                try {
                    ctx.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "Could not find any Browser application installed in this device to handle the intent.");
                }
                break;
            }
            case 8: {
                com.launchdarkly.sdk.android.b_2 source = (com.launchdarkly.sdk.android.b_2) target;
                List flags = (List) first;
                LDUtil.a_2 onDone = (LDUtil.a_2) second;
                // Logs the user key, which is taken from source.f.b().
                com.launchdarkly.sdk.android.l_2.o.a("PUT for user key: %s", source.f.b());
                ((FlagCache) ((FlagRepository) source.c).cache).putAll(flags);
                onDone.onSuccess(null);
                break;
            }
            case 9: {
                FlagRepository repository = (FlagRepository) target;
                String str = (String) first;
                com.launchdarkly.sdk.android.f_2 listener = (com.launchdarkly.sdk.android.f_2) second;
                repository.registerListener(str, listener);
                break;
            }
            case 10: {
                e_2$b_2$a holder = (e_2$b_2$a) target;
                ResponseCallback cb = (ResponseCallback) first;
                Throwable error = (Throwable) second;
                cb.onFailure(holder.this$0, error);
                break;
            }
            // Handles kind 11 and any other unlisted kind value.
            default: {
                e_2$b_2$a holder = (e_2$b_2$a) target;
                ResponseCallback cb = (ResponseCallback) first;
                CallResponse response = (CallResponse) second;
                // Cancellation is checked when the response is delivered. A call canceled after
                // its response arrived still reports onFailure with an IOException "Canceled"
                // instead of the response.
                if (holder.this$0.b.isCanceled()) {
                    cb.onFailure(holder.this$0, new IOException("Canceled"));
                } else {
                    cb.onResponse(holder.this$0, response);
                }
            }
        }
    }
}

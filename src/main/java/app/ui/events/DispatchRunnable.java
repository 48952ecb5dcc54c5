package app.ui.events;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.appboy.ui.AppboyContentCardsFragment;
import com.appboy.ui.inappmessage.views.AppboyInAppMessageImmersiveBaseView;
import com.auth0.android.Auth0Exception;
import com.elverex.rogue.transactions.presentation.list.TransactionsFragment;
import com.launchdarkly.sdk.android.ConnectionInformation;
import com.launchdarkly.sdk.android.DiagnosticEvent;
import com.launchdarkly.sdk.android.LDFailure;
import com.launchdarkly.sdk.android.LDUtil;
import com.launchdarkly.sdk.android.c_2;
import com.launchdarkly.sdk.android.l_2;
import com.launchdarkly.sdk.android.o_2;

import kotlin.jvm.internal.Intrinsics;

import activity.format.TransactionListAdapter;

import app.ui2.EndlessScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import pe.g_2;

import re.ConnectionStatusListener;
import re.PriorityExecutor;

import wi.m_2;

/**
 * One Runnable for many posted tasks. Each constructor fixes type, and run() casts target and
 * argument back to that constructor's parameter types; a mismatched pairing fails with
 * ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                AppboyContentCardsFragment.D((AppboyContentCardsFragment) target, (Bundle) argument);
                return;
            }
            case 1: {
                AppboyInAppMessageImmersiveBaseView.a((AppboyInAppMessageImmersiveBaseView) target, (View) argument);
                return;
            }
            case 2: {
                // Runs the request on the current thread, then posts the outcome through
                // apiRequest.e as a type 3 or type 4 task. Only Auth0Exception is caught; anything
                // else propagates.
                r5.a_2 apiRequest = (r5.a_2) target;
                o5.a_2 resultCallback = (o5.a_2) argument;
                Intrinsics.checkNotNullParameter(apiRequest, "this$0");
                Intrinsics.checkNotNullParameter(resultCallback, "$callback");
                try {
                    Object result = apiRequest.b();
                    // result is typed Object, so overload resolution picks the type 3 constructor;
                    // the catch below passes an Auth0Exception and gets type 4.
                    apiRequest.e.a(new DispatchRunnable(resultCallback, result));
                } catch (Auth0Exception e) {
                    apiRequest.e.a(new DispatchRunnable(resultCallback, e));
                }
                return;
            }
            case 3: {
                o5.a_2 resultCallback = (o5.a_2) target;
                Object result = argument;
                Intrinsics.checkNotNullParameter(resultCallback, "$callback");
                resultCallback.onSuccess(result);
                return;
            }
            case 4: {
                o5.a_2 resultCallback = (o5.a_2) target;
                Auth0Exception error = (Auth0Exception) argument;
                Intrinsics.checkNotNullParameter(resultCallback, "$callback");
                Intrinsics.checkNotNullParameter(error, "$uError");
                resultCallback.onFailure(error);
                return;
            }
            case 5: {
                TransactionsFragment transactionsFragment = (TransactionsFragment) target;
                List<TransactionListAdapter.ListItem> list = (List<TransactionListAdapter.ListItem>) argument;
                // Remove Spinner item if there is one
                ListAdapter listAdapter = (TransactionListAdapter) transactionsFragment.adapter.getValue();
                List currentList = listAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                // The cast assumes an ArrayList back; remove(Object) drops only the first Spinner
                // item.
                List<TransactionListAdapter.ListItem> pLists = m_2.x0((Iterable<TransactionListAdapter.ListItem>) currentList);
                ((ArrayList<TransactionListAdapter.ListItem>) pLists).remove(TransactionListAdapter.ListItem.Spinner.INSTANCE);
                listAdapter.submitList(pLists);
                // Submit the new list
                ((TransactionListAdapter) transactionsFragment.adapter.getValue()).submitList(list);
                EndlessScrollListener endlessScrollListener = transactionsFragment.scrollListener;
                if (endlessScrollListener != null) {
                    // Loading is cleared only after the new list is submitted; state restoration
                    // is allowed once data is present.
                    endlessScrollListener.loading = false;
                    ((TransactionListAdapter) transactionsFragment.adapter.getValue()).setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
                    return;
                } else {
                    // An unset scrollListener ends in an exception here, after the list has
                    // already been submitted.
                    Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                    throw null;
                }
            }
            case 6: {
                PriorityExecutor priorityExecutor = (PriorityExecutor) target;
                Runnable runnable = (Runnable) argument;
                Objects.requireNonNull(priorityExecutor);
                try {
                    // Lowers this thread's priority before the task; a failure is ignored so the
                    // task still runs. The priority is never reset, so later work on the same
                    // thread inherits it.
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable unused) {
                }
                runnable.run();
                return;
            }
            case 7: {
                c_2 diagnosticHandler = (c_2) target;
                DiagnosticEvent diagnosticEvent = (DiagnosticEvent) argument;
                HashMap<String, String> hashMap = c_2.h;
                diagnosticHandler.a(diagnosticEvent);
                return;
            }
            case 8: {
                ((ConnectionStatusListener) target).onConnectionInfo((ConnectionInformation) argument);
                return;
            }
            case 9: {
                ((ConnectionStatusListener) target).onConnectionFailed((LDFailure) argument);
                return;
            }

            // Every type not matched above, including 10, is the stream-stop task.
            default: {
                o_2 streamProcessor = (o_2) target;
                LDUtil.a_2 completionCallback = (LDUtil.a_2) argument;
                // Closing and resetting happen under the processor's lock; the callback below runs
                // after the lock is released.
                synchronized (streamProcessor) {
                    g_2 stream = streamProcessor.a;
                    // Null when already stopped, so stopping twice only resets the fields again.
                    if (stream != null) {
                        stream.close();
                    }
                    streamProcessor.d = false;
                    streamProcessor.a = null;
                    l_2.o.a("Stopped.");
                }
                // A null callback is allowed; success carries a null value.
                if (completionCallback != null) {
                    completionCallback.onSuccess(null);
                }
                return;
            }
        }
    }

    public DispatchRunnable(AppboyContentCardsFragment fragment, Bundle bundle) {
        this.type = 0;
        this.target = fragment;
        this.argument = bundle;
    }

    public DispatchRunnable(AppboyInAppMessageImmersiveBaseView messageImmersiveBaseView, View view) {
        this.type = 1;
        this.target = messageImmersiveBaseView;
        this.argument = view;
    }

    public DispatchRunnable(TransactionsFragment transactionsFragment, List<TransactionListAdapter.ListItem> list) {
        this.type = 5;
        this.target = transactionsFragment;
        this.argument = list;
    }

    public DispatchRunnable(c_2 diagnosticHandler, DiagnosticEvent diagnosticEvent) {
        this.type = 7;
        this.target = diagnosticHandler;
        this.argument = diagnosticEvent;
    }

    /**
     * Type 10 has no case of its own and reaches run() through default.
     */
    public DispatchRunnable(o_2 streamProcessor, LDUtil.a_2 completionCallback) {
        this.type = 10;
        this.target = streamProcessor;
        this.argument = completionCallback;
    }

    public DispatchRunnable(o5.a_2 resultCallback, Auth0Exception error) {
        this.type = 4;
        this.target = resultCallback;
        this.argument = error;
    }

    public DispatchRunnable(o5.a_2 resultCallback, Object obj) {
        this.type = 3;
        this.target = resultCallback;
        this.argument = obj;
    }

    public DispatchRunnable(r5.a_2 apiRequest, o5.a_2 resultCallback) {
        this.type = 2;
        this.target = apiRequest;
        this.argument = resultCallback;
    }

    public DispatchRunnable(PriorityExecutor priorityExecutor, Runnable runnable) {
        this.type = 6;
        this.target = priorityExecutor;
        this.argument = runnable;
    }

    public DispatchRunnable(ConnectionStatusListener connectionStatusListener, ConnectionInformation connectionInformation) {
        super();
        this.type = 8;
        this.target = connectionStatusListener;
        this.argument  = connectionInformation;
    }

    public DispatchRunnable(ConnectionStatusListener connectionStatusListener, LDFailure lDFailure) {
        super();
        this.type = 9;
        this.target = connectionStatusListener;
        this.argument  = lDFailure;
    }
}

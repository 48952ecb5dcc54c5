/*
 * Packages a target and an argument with a type code, so one Runnable class can carry six deferred
 * actions: forwarding to two Appboy UI classes, running an Auth0 request and delivering its
 * success or failure, and refreshing the transactions list. Whichever constructor is called fixes
 * the type code, and run() switches on it. A type 2 task runs its request, then wraps the outcome
 * in a new type 3 or type 4 task and hands that task to the shared thread switcher's mainThread.
 */
package app.ui.events;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.appboy.ui.AppboyContentCardsFragment;
import com.appboy.ui.inappmessage.views.AppboyInAppMessageImmersiveBaseView;
import com.auth0.android.Auth0Exception;
import com.auth0.android.callback.Callback;
import com.auth0.android.request.internal.BaseRequest;
import com.auth0.android.request.internal.CommonThreadSwitcher;
import com.elverex.rogue.transactions.presentation.list.TransactionsFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import activity.format.TransactionListAdapter;

import app.ui2.EndlessScrollListener;

import java.util.ArrayList;
import java.util.List;

/**
 * One Runnable for many posted tasks. Each constructor fixes type, and run() casts target and
 * argument back to that constructor's parameter types; a mismatched pairing fails with
 * ClassCastException.
 * <p>
 * Types 6 to 10 (the feature-flag SDK's own background, diagnostic, connection-status and
 * stream-stop tasks) stay out of the build: README says why.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Only the constructors set this, to 0 through 5. run() has no default branch, so any other
     * value would make the task do nothing.
     */
    public final int type;
    /**
     * Declared as Object so every pairing fits; run() casts them back according to the type.
     */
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
                // the main thread as a type 3 or type 4 task. Only Auth0Exception is caught; anything
                // else propagates.
                BaseRequest apiRequest = (BaseRequest) target;
                Callback resultCallback = (Callback) argument;
                // Fails immediately if either captured value is null, before the request is sent.
                Intrinsics.checkNotNullParameter(apiRequest, "this$0");
                Intrinsics.checkNotNullParameter(resultCallback, "$callback");
                // The request keeps its thread switcher to itself; the library's shared switcher,
                // which requests get by default, posts to the main thread.
                CommonThreadSwitcher mainThread = CommonThreadSwitcher.getInstance();
                try {
                    // execute() is the blocking form of the request, so a type 2 task belongs on a
                    // background thread.
                    Object result = apiRequest.execute();
                    // result is typed Object, so overload resolution picks the (Callback, Object)
                    // constructor and yields a type 3 task, even if the value is an exception at
                    // runtime.
                    mainThread.mainThread(new DispatchRunnable(resultCallback, result));
                } catch (Auth0Exception e) {
                    // e is statically an Auth0Exception, so the more specific (Callback,
                    // Auth0Exception) constructor wins and yields a type 4 task.
                    mainThread.mainThread(new DispatchRunnable(resultCallback, e));
                }
                return;
            }
            case 3: {
                Callback resultCallback = (Callback) target;
                Object result = argument;
                Intrinsics.checkNotNullParameter(resultCallback, "$callback");
                // Only the callback is checked, so a null result is passed through to onSuccess.
                resultCallback.onSuccess(result);
                return;
            }
            case 4: {
                Callback resultCallback = (Callback) target;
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
                ListAdapter listAdapter = (TransactionListAdapter) transactionsFragment.getAdapter();
                List currentList = listAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                // getCurrentList is read-only, so the spinner is removed from a mutable copy. If
                // the list holds no spinner, remove changes nothing and the copy is resubmitted
                // unchanged.
                List<TransactionListAdapter.ListItem> pLists = CollectionsKt.toMutableList((Iterable<TransactionListAdapter.ListItem>) currentList);
                ((ArrayList<TransactionListAdapter.ListItem>) pLists).remove(TransactionListAdapter.ListItem.Spinner.INSTANCE);
                listAdapter.submitList(pLists);
                // Submit the new list
                ((TransactionListAdapter) transactionsFragment.getAdapter()).submitList(list);
                EndlessScrollListener endlessScrollListener = transactionsFragment.scrollListener;
                if (endlessScrollListener != null) {
                    // Both steps run only when the listener is set. ALLOW lets the RecyclerView
                    // restore its saved layout state, such as scroll position, at the next layout.
                    endlessScrollListener.setLoading(false);
                    ((TransactionListAdapter) transactionsFragment.getAdapter()).setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
                    return;
                } else {
                    // This call always throws, so the line after it is never reached. The new list
                    // has already been submitted by this point.
                    Intrinsics.throwUninitializedPropertyAccessException("scrollListener");
                    throw null;
                }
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

    public DispatchRunnable(Callback resultCallback, Auth0Exception error) {
        this.type = 4;
        this.target = resultCallback;
        this.argument = error;
    }

    /**
     * Takes any second argument whose static type is not Auth0Exception. A bare null literal would
     * instead select the Auth0Exception constructor, because it is the more specific one, and
     * build a type 4 task.
     */
    public DispatchRunnable(Callback resultCallback, Object obj) {
        this.type = 3;
        this.target = resultCallback;
        this.argument = obj;
    }

    public DispatchRunnable(BaseRequest apiRequest, Callback resultCallback) {
        this.type = 2;
        this.target = apiRequest;
        this.argument = resultCallback;
    }
}

/*
 * Delivers a result left under a key in a navigation back stack entry's SavedStateHandle. On each
 * ON_RESUME of the observed lifecycle it checks for the key, passes a non-null value to the
 * callback, and removes the key so the same result is not delivered again on the next resume.
 */
package app.ui.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver implements LifecycleEventObserver {
    public final String key;
    public final Function1 onResult;

    public final NavBackStackEntry navBackStackEntry;
    public ResultObserver(final NavBackStackEntry navBackStackEntry, final String key, final Function1 onResult) {
        this.navBackStackEntry = navBackStackEntry;
        this.key = key;
        this.onResult = onResult;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner owner, final Lifecycle.Event event) {
        // Throws if any stored field, the owner or the event is null.
        Intrinsics.checkNotNullParameter(this.navBackStackEntry, "$navBackStackEntry");
        Intrinsics.checkNotNullParameter(this.key, "$key");
        Intrinsics.checkNotNullParameter((Object)this.onResult, "$onResult");
        Intrinsics.checkNotNullParameter(owner, "$noName_0");
        Intrinsics.checkNotNullParameter((Object)event, "event");
        // Other events, including ON_DESTROY, do nothing, so this observer stays registered.
        if (event == Lifecycle.Event.ON_RESUME) {
            final NavBackStackEntry entry = this.navBackStackEntry;
            final String resultKey = this.key;
            final Function1 callback = this.onResult;
            // A key stored with a null value is removed without calling the callback.
            if (entry.getSavedStateHandle().contains(resultKey)) {
                final Object value = entry.getSavedStateHandle().get(resultKey);
                if (value != null) {
                    callback.invoke((Object)value);
                }
                // Consume the result so it is delivered only once.
                final SavedStateHandle handle = entry.getSavedStateHandle();
                // Any live data bound to the key is dropped as well.
                handle.remove(resultKey);
            }
        }
    }
}

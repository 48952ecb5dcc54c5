/*
 * Lifecycle observer that detaches a stored observer from a navigation back stack entry's
 * lifecycle once the lifecycle it watches reaches ON_DESTROY.
 */
package app.ui.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.internal.Intrinsics;

public final class NavEntryObserver implements LifecycleEventObserver {
    public final NavBackStackEntry navBackStackEntry;
    public final LifecycleEventObserver observer;

    public NavEntryObserver(NavBackStackEntry navBackStackEntry, LifecycleEventObserver observer) {
        this.navBackStackEntry = navBackStackEntry;
        this.observer = observer;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // These checks throw if any stored field or argument is null.
        Intrinsics.checkNotNullParameter(this.navBackStackEntry, "$navBackStackEntry");
        Intrinsics.checkNotNullParameter(this.observer, "$observer");
        Intrinsics.checkNotNullParameter(owner, "$noName_0");
        Intrinsics.checkNotNullParameter(event, "event");
        // Only ON_DESTROY acts and every other event is ignored. What gets removed is the stored
        // observer on the entry's lifecycle; this observer is not removed from its own owner here.
        if (event == Lifecycle.Event.ON_DESTROY) {
            navBackStackEntry.getLifecycle().removeObserver(observer);
            return;
        }
    }
}

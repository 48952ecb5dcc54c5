/*
 * Adds observe-once: a wrapper observer forwards the first value it receives and then removes
 * itself, so later changes are not delivered.
 */
package app.ui.util;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataExtensionsKt {
    public static final <T> void observeOnce(final LiveData<T> liveData, final LifecycleOwner lifecycleOwner, final Observer<T> observer) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        liveData.observe(lifecycleOwner, new Observer<T>() {
            @Override
            public void onChanged(final T t) {
                observer.onChanged(t);
                // Removal happens after delivery, so if the observer throws, the wrapper stays
                // registered.
                liveData.removeObserver(this);
            }
        });
    }
}

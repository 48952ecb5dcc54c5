/*
 * Bridges lifecycle callbacks to a KeyboardEventListener, passing on only ON_PAUSE and keeping a
 * per-key counter on the optional state argument so that repeated pause calls can be skipped.
 */
package com.elverex.rogue.common.view;

import androidx.lifecycle.b_2;
import androidx.lifecycle.c_2;

import androidx.lifecycle.LifecycleOwner;
import c2.t_2;

/**
 * Forwards ON_PAUSE events to the keyboard event listener, at most once per method calls logger.
 */
public class KeyboardEventListener_LifecycleAdapter implements b_2 {

    public final KeyboardEventListener listener;

    public KeyboardEventListener_LifecycleAdapter(KeyboardEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void a(LifecycleOwner source, c_2.b_2 event, boolean onMethodCallsAdded, t_2 requestedState) {
        boolean hasLogger = requestedState != null;
        // When onMethodCallsAdded is true, nothing is forwarded, even for ON_PAUSE.
        if(onMethodCallsAdded)
            return;
        if (event == c_2.b_2.ON_PAUSE) {
            if (hasLogger) {
                Integer callsCount = requestedState.a.get("onLifecyclePause");
                int curr = callsCount != null ? callsCount : 0;
                // Sets bit 0 and stores the value back. An absent or 0 entry becomes 1 and the
                // call is forwarded, while a stored 1 returns early, so with a logger only the
                // first pause reaches the listener.
                int newCalls = curr |1;
                boolean greaterThan1 = (curr & 1) != 0;
                requestedState.a.put("onLifecyclePause", newCalls);
                if (greaterThan1) {
                    return;
                }
            }
            listener.onLifecyclePause();
        }
    }
}

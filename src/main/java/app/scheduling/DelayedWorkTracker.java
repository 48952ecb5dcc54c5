/*
 * Holds a WorkScheduler, a d_2 value and a String-to-Runnable map that starts empty;
 * DelayedWorkRunnable reads the scheduler and TAG from here.
 */
package app.scheduling;

import c3.j_2;

import java.util.HashMap;
import java.util.Map;

import app.network2.d_2;

public class DelayedWorkTracker {

    public static final String TAG = j_2.e("DelayedWorkTracker");

    public final WorkScheduler scheduler;
    public final d_2 storage;

    public final Map<String, Runnable> pending;

    public DelayedWorkTracker(WorkScheduler scheduler, d_2 storage) {
        this.scheduler = scheduler;
        this.storage = storage;
        this.pending = new HashMap<>();
    }
}

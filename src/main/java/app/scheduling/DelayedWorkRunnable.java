/*
 * A Runnable that, when run, passes TAG and a message naming work.a to j_2, then hands its stored
 * work to the tracker's scheduler.
 */
package app.scheduling;

import c3.j_2;

import l3.p_2;

public class DelayedWorkRunnable implements Runnable {

    public final DelayedWorkTracker tracker;
    public final p_2 work;

    public DelayedWorkRunnable(DelayedWorkTracker tracker, p_2 work) {
        this.tracker = tracker;
        this.work = work;
    }

    @Override
    public void run() {
        j_2.c().a(DelayedWorkTracker.TAG, String.format("Scheduling work %s", work.a));
        tracker.scheduler.schedule(work);
    }
}

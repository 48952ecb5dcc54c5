/*
 * Captures four arguments so that a later run passes them unchanged to one of two static k6_2
 * methods, picked by the type given at construction.
 */
package app.subscribers;

import bo.app.k6_2;
import bo.app.v4_2;
import bo.app.w5_2;

public final class DelayedUploadTask implements Runnable {

    public final int type;
    public final k6_2 manager;
    public final v4_2 request;
    public final w5_2 config;
    public final long time;

    public DelayedUploadTask(
            k6_2 manager,
            v4_2 request,
            w5_2 config,
            long time,
            int type) {
        this.type = type;
        this.manager = manager;
        this.request = request;
        this.config = config;
        this.time = time;
    }

    @Override
    public void run() {
        switch (type) {
            case 0:
                k6_2.b(manager, request, config, time);
                return;
            // Any type other than 0, not only 1, takes this branch.
            default:
                k6_2.c(manager, request, config, time);
                return;
        }
    }
}

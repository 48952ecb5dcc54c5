/*
 * Hands out process-wide executor singletons, each stored in a static instance field of its own
 * class and created on first request. Every getter follows the same double-checked pattern: an
 * unlocked read for the common case, then a lock on the executor's class and a second check before
 * creating. All callers share one instance of each kind for the life of the process.
 */
package app.support2;

import android.os.Handler;
import android.os.Looper;

import executor.DefaultExecutor;
import executor.HandlerScheduledExecutor;
import executor.IoExecutor;
import executor.MainThreadExecutor;
import executor.UiExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Moved out of AppUtils (an R8-merged holder): the camera library's own executor singletons,
 * whose classes are not public there (the library hands them out through CameraXExecutors), and
 * which nothing in the app calls. It stays out of the build.
 */
public final class CameraExecutors {
    /**
     * Created lazily on first call. The second null check inside the lock stops two racing threads
     * from each creating an instance.
     */
    public static Executor getIoExecutor() {
        IoExecutor executor;
        // Once an instance exists, this read returns it without taking any lock.
        if (IoExecutor.instance != null) {
            executor = IoExecutor.instance;
        } else {
            synchronized (IoExecutor.class) {
                if (IoExecutor.instance == null) {
                    IoExecutor.instance = new IoExecutor();
                }
            }
            // This read comes after the lock is released; by then either this thread or a racing
            // one has set the instance.
            executor = IoExecutor.instance;
        }
        return executor;
    }

    /**
     * Same pattern as getIoExecutor, using DefaultExecutor's own field and lock.
     */
    public static Executor getDefaultExecutor() {
        Executor executor;
        if (DefaultExecutor.instance != null) {
            executor = DefaultExecutor.instance;
        } else {
            synchronized (DefaultExecutor.class) {
                if (DefaultExecutor.instance == null) {
                    DefaultExecutor.instance = new DefaultExecutor();
                }
            }
            executor = DefaultExecutor.instance;
        }
        return executor;
    }

    /**
     * Same pattern again; the lock is on UiExecutor.class, so this getter never waits on the other
     * getters' locks.
     */
    public static Executor getUiExecutor() {
        Executor executor;
        if (UiExecutor.instance != null) {
            executor = UiExecutor.instance;
        } else {
            synchronized (UiExecutor.class) {
                if (UiExecutor.instance == null) {
                    UiExecutor.instance = new UiExecutor();
                }
            }
            executor = UiExecutor.instance;
        }
        return executor;
    }

    /**
     * Unlike the others, this returns a ScheduledExecutorService, and the instance it stores is a
     * HandlerScheduledExecutor rather than the class that owns the field.
     */
    public static ScheduledExecutorService getMainThreadScheduler() {
        ScheduledExecutorService scheduler;
        if (MainThreadExecutor.instance != null) {
            scheduler = MainThreadExecutor.instance;
        } else {
            synchronized (MainThreadExecutor.class) {
                if (MainThreadExecutor.instance == null) {
                    // The scheduler runs its tasks on the main looper.
                    MainThreadExecutor.instance = new HandlerScheduledExecutor(new Handler(Looper.getMainLooper()));
                }
            }
            scheduler = MainThreadExecutor.instance;
        }
        return scheduler;
    }
}

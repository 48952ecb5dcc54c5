package app.ui.events;

/**
 * One Runnable for many posted tasks. A screen that posts one passes itself: it implements
 * {@link Target}, and run() hands the argument to the screen's own onDispatchedRun (for
 * example the transactions list, which swaps its loading row for the loaded rows).
 */
public final class DispatchRunnable implements Runnable {

    /** Implemented by each class that posts a DispatchRunnable for itself. */
    public interface Target {
        void onDispatchedRun(Object argument);
    }

    public final int type;
    public final Object target;
    public final Object argument;

    @Override
    public final void run() {
        switch (type) {
            case 5: {
                ((Target) target).onDispatchedRun(argument);
                return;
            }
        }
    }

    public DispatchRunnable(Target target, Object argument) {
        this.type = 5;
        this.target = target;
        this.argument = argument;
    }
}

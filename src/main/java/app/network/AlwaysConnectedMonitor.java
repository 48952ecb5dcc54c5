/*
 * Network monitor stub that reports connectivity as always present and has nothing to release on
 * shutdown.
 */
package app.network;

public final class AlwaysConnectedMonitor implements NetworkMonitor {
    public static final AlwaysConnectedMonitor INSTANCE = new AlwaysConnectedMonitor();

    @Override
    public boolean isConnected() {
        return true;
    }

    @Override
    public void shutdown() {}
}

package app.network;

public interface NetworkMonitor {
    /**
     * Set through a method call, so it is not a compile-time constant inlined into callers.
     */
    int DEFAULT_STATE = initialState();

    static int initialState() {
        return 0;
    }

    /**
     * Listen for network status change events
     */
    interface StatusListener {

        /**
         * Called when the network status changes
         *
         * @param online the new status of the device's network connectivity
         */
        void onStatusChanged(boolean online);
    }

    boolean isConnected();

    void shutdown();
}

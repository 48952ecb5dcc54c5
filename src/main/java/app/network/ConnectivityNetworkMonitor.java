/*
 * Tracks whether any network with internet capability exists and reports changes to a
 * StatusListener. The constructor registers a callback for internet-capable networks. Each
 * availability or loss event rescans the networks, taking the reported one with the event's state,
 * and passes the overall result to the listener. isConnected runs the same scan on demand, and
 * shutdown unregisters the callback.
 */
package app.network;

import android.annotation.SuppressLint;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import g0.f_2;

/**
 * Silences lint's permission check; these ConnectivityManager calls still need
 * ACCESS_NETWORK_STATE at runtime.
 */
@SuppressLint("MissingPermission")
public final class ConnectivityNetworkMonitor implements NetworkMonitor {
    public final ConnectivityManager connectivityManager;
    public final StatusListener listener;
    public final ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            f_2.e(network, "network");
            ConnectivityNetworkMonitor.notifyNetworkChanged(ConnectivityNetworkMonitor.this, network, true);
        }

        @Override
        public void onLost(Network network) {
            f_2.e(network, "network");
            ConnectivityNetworkMonitor.notifyNetworkChanged(ConnectivityNetworkMonitor.this, network, false);
        }
    };

    public ConnectivityNetworkMonitor(
            ConnectivityManager connectivityManager,
            StatusListener listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;

        // Both fields are set first because a callback may fire as soon as registration happens,
        // and notifyNetworkChanged reads both.
        connectivityManager.registerNetworkCallback(
                new NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build(),
                callback);
    }

    // The changed network takes the given state; every other network is checked for internet capability
    public static final void notifyNetworkChanged(ConnectivityNetworkMonitor monitor, Network network, boolean isConnected) {
        Network[] allNetworks = monitor.connectivityManager.getAllNetworks();
        f_2.d(allNetworks, "connectivityManager.allNetworks");
        boolean connected = false;
        // Stops at the first connected network. For example, losing Wi-Fi while a cellular network
        // with internet capability remains still reports true, and an empty network array reports
        // false.
        for (Network it : allNetworks) {
            boolean networkConnected;
            if (f_2.a(it, network)) {
                networkConnected = isConnected;
            } else {
                f_2.d(it, "it");
                networkConnected = monitor.hasInternetCapability(it);
            }
            if (networkConnected) {
                connected = true;
                break;
            }
        }
        // Called on every event, so the listener can receive the same value twice in a row.
        monitor.listener.onStatusChanged(connected);
    }

    @Override
    public boolean isConnected() {
        Network[] allNetworks = connectivityManager.getAllNetworks();
        f_2.d(allNetworks, "connectivityManager.allNetworks");
        boolean connected = false;
        for (Network it : allNetworks) {
            f_2.d(it, "it");
            if (connected = hasInternetCapability(it)) {
                break;
            }
        }
        return connected;
    }

    public final boolean hasInternetCapability(Network network) {
        // getNetworkCapabilities gives null for a network it no longer knows, which counts as not
        // connected.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        return networkCapabilities != null
                && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    @Override
    public void shutdown() {
        connectivityManager.unregisterNetworkCallback(callback);
    }
}

/*
 * Turns each connectivity broadcast into one callback carrying the current state, which
 * isConnected reads from ConnectivityManager at that moment rather than from the intent.
 */
package com.jalvevan.brlps.src.networks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalvevan.brlps.src.baseclasses.JalvevanBRLPSApplication;

/**
 * Receives connectivity changes and passes them to the activity in front, which the application
 * holds in connectivityReceiverListener.
 */
public class NetworkConnectivityReceiver extends BroadcastReceiver {

    /**
     * A single static slot: setting it replaces any earlier listener, and while it is null,
     * broadcasts are ignored.
     */
    public static ConnectivityReceiverListener connectivityReceiverListener;

    public interface ConnectivityReceiverListener {
        void onNetworkConnectionChanged(boolean isConnected);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityReceiverListener != null) {
            connectivityReceiverListener.onNetworkConnectionChanged(isConnected());
        }
    }

    public static boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) JalvevanBRLPSApplication.getContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network gives null, which counts as disconnected; a network that exists but is
        // not yet connected also gives false.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}

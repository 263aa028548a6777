/*
 * Broadcast receiver that reports connectivity changes to a NetworkListener. It reports true when
 * the active network is connected or connecting, and false only when the intent flags no
 * connectivity. A broadcast with no extras, or one that fits neither case, reports nothing.
 */
package com.evdara.data.repository.remote;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Package-private and may be null. Both calls below check it, so a null listener leaves only
     * the log lines.
     */
    NetworkListener listener;

    public NetworkChangeReceiver(NetworkListener listener) {
        this.listener = listener;
    }

    public interface NetworkListener {
        void onNetworkChanged(Boolean value);
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        final Bundle extras = intent.getExtras();

        if (extras != null) {
            final ConnectivityManager connectivityManager =
                    (ConnectivityManager) context
                            .getSystemService(Context.CONNECTIVITY_SERVICE);

            final NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

            // The active network decides the true case even if the intent also carries the
            // no-connectivity flag.
            if (ni != null && ni.isConnectedOrConnecting()) {
                timber.log.Timber.d("Network " + ni.getTypeName() + " connected");
                if (listener != null) listener.onNetworkChanged(true);
            } else if (intent.getBooleanExtra(
                    ConnectivityManager.EXTRA_NO_CONNECTIVITY,
                    Boolean.FALSE)) {
                timber.log.Timber.d("There's no network connectivity");
                if (listener != null) listener.onNetworkChanged(false);
            }
        }
    }
}

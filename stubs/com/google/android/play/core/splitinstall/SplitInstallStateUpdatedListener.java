// Stand-in for com.google.android.play:core (not served): listener for install session updates.
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}

// Stand-in for com.google.android.play:core (not served): state of an install session (the members the app reads).
package com.google.android.play.core.splitinstall;

public abstract class SplitInstallSessionState {
    public abstract int status();

    public abstract long bytesDownloaded();

    public abstract long totalBytesToDownload();
}

// Stand-in for com.google.android.play:core (not served): split install manager (the members the app calls).
package com.google.android.play.core.splitinstall;

import com.google.android.gms.tasks.Task;

import java.util.Set;

public interface SplitInstallManager {
    Set<String> getInstalledModules();

    Task<Integer> startInstall(SplitInstallRequest request);
}

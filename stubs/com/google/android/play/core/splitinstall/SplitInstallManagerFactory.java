// Stand-in for com.google.android.play:core (not served): no store; every module's code ships in the one APK, so an install request succeeds at once and the module then counts as installed.
package com.google.android.play.core.splitinstall;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SplitInstallManagerFactory {
    /** Modules requested in this process (installs outlive the manager that made them). */
    private static final Set<String> INSTALLED = Collections.synchronizedSet(new HashSet<String>());
    private static int lastSessionId;

    private SplitInstallManagerFactory() {
    }

    public static SplitInstallManager create(Context context) {
        return new SplitInstallManager() {
            @Override
            public Set<String> getInstalledModules() {
                synchronized (INSTALLED) {
                    return new HashSet<>(INSTALLED);
                }
            }

            @Override
            public Task<Integer> startInstall(SplitInstallRequest request) {
                INSTALLED.addAll(request.getModuleNames());
                synchronized (SplitInstallManagerFactory.class) {
                    return Tasks.forResult(++lastSessionId);
                }
            }
        };
    }
}

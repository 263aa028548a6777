/*
 * Requests on-demand module downloads through a Play Core SplitInstallManager and turns session
 * status updates into InstallState values for a single Listener. install checks the module's video
 * flag and the installed set before starting a request, and it reports whether the request started
 * through its own callbacks. Status updates are forwarded to onStateUpdate. That method reads
 * listener, so listener must be assigned first, because reading an unset lateinit property throws.
 */
package com.evdara.featuremodule

import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus
import timber.log.Timber

class FeatureModuleInstaller(private val splitInstallManager: SplitInstallManager) {

    /**
     * Receives every mapped status, so the same InstallState can arrive more than once; for
     * example, Installing(1.0) comes for both DOWNLOADED and INSTALLING.
     */
    interface Listener {
        fun onStateChanged(state: InstallState)
    }

    /**
     * Responsible of receiving the result of an installation request.
     */
    lateinit var listener: Listener

    /**
     * Forwards session state updates to [onStateUpdate].
     */
    private val stateListener =
            SplitInstallStateUpdatedListener { state -> onStateUpdate(state) }

    /**
     * Called by the listener.
     */
    private fun onStateUpdate(state: SplitInstallSessionState) {
        Timber.d(state.toString())
        // UNKNOWN and any status not listed below fall back to Pending.
        when (state.status()) {
            SplitInstallSessionStatus.UNKNOWN -> listener.onStateChanged(InstallState.Pending)
            SplitInstallSessionStatus.PENDING -> listener.onStateChanged(InstallState.Installing(0.0))
            // Progress is a fraction from 0 to 1: 5,000,000 of 20,000,000 bytes gives 0.25. The
            // division is done in Double, so a total of 0 yields NaN or Infinity rather than
            // throwing.
            SplitInstallSessionStatus.DOWNLOADING -> listener.onStateChanged(InstallState.Installing(state.bytesDownloaded().toDouble() / state.totalBytesToDownload()))
            // DOWNLOADED reports full progress; only INSTALLED maps to Installed.
            SplitInstallSessionStatus.DOWNLOADED -> listener.onStateChanged(InstallState.Installing(1.0))
            SplitInstallSessionStatus.INSTALLING -> listener.onStateChanged(InstallState.Installing(1.0))
            SplitInstallSessionStatus.INSTALLED -> listener.onStateChanged(InstallState.Installed)
            // FAILED and REQUIRES_USER_CONFIRMATION both arrive as Failed; the wrapped session
            // state's status tells them apart.
            SplitInstallSessionStatus.FAILED -> listener.onStateChanged(InstallState.Failed(state))
            SplitInstallSessionStatus.CANCELED -> listener.onStateChanged(InstallState.Canceled)
            // Hands the raw session state to the listener.
            SplitInstallSessionStatus.REQUIRES_USER_CONFIRMATION -> listener.onStateChanged(InstallState.Failed(state))
            // CANCELING reports zero progress; Canceled is sent only for CANCELED.
            SplitInstallSessionStatus.CANCELING -> listener.onStateChanged(InstallState.Installing(0.0))
            else -> listener.onStateChanged(InstallState.Pending)
        }
    }

    /**
     * Gets the set of installed modules.
     */
    private val installedModules: Set<String> get() = splitInstallManager.installedModules


    /**
     * Requests the installation of a feature module in background.
     *
     * @param featureModule the feature module.
     */
    fun install(
            featureModule: FeatureModule,
            onSuccess: () -> Unit = {},
            onError: (Exception) -> Unit = {},
    ) {
        // Modules with requiresVideo false, and modules already in installedModules, return at
        // once without calling onSuccess or onError.
        if (!featureModule.isRequiresVideo() || isInstalled(featureModule)) return
        val request = SplitInstallRequest.newBuilder()
                .addModule(featureModule.getModuleName())
                .build()
        // onSuccess fires when Play Core accepts the request and starts a session, not when the
        // module is installed; installation progress comes through the state updates.
        splitInstallManager
                .startInstall(request)
                .addOnSuccessListener { onSuccess() }
                .addOnFailureListener { exception -> onError(exception) }
    }


    /**
     *
     * Indicates whether the [featureModule] is installed.
     */
    fun isInstalled(featureModule: FeatureModule) =
            installedModules.contains(featureModule.getModuleName())
}

/*
 * Models the stages of a feature module install as a closed set: pending, installing with
 * progress, failed, installed, canceled.
 */
package com.evdara.featuremodule

import com.google.android.play.core.splitinstall.SplitInstallSessionState

sealed class InstallState {

    object Pending : InstallState()
    data class Installing(val progress: Double) : InstallState()
    class Failed(private val state: SplitInstallSessionState) : InstallState()
    object Installed : InstallState()
    object Canceled : InstallState()
}

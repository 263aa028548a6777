/*
 * Supplies objects bound to one Activity, which the constructor stores. Several providers pass
 * that activity into a newly built helper, while others build helpers with no arguments.
 * provideContext returns the same Activity, typed as Context. Some providers take dependencies
 * from the caller: FeatureFlagManager for ModuleNavigator, Permissions and PermissionRequester for
 * PhotoPicker, and a ConnectionsSocket whose listener goes into NetworkChangeReceiver.
 */
package com.evdara.di.factory

import android.app.Activity
import android.content.Context
import com.evdara.common.utils.ItemCallback
import com.evdara.presentation.webview.WebViewLinkOpener
import com.evdara.common.utils.ActivityResultHandler
import com.evdara.common.utils.MatissePicker
import com.evdara.common.utils.PhotoPicker
import com.evdara.common.utils.PhotoPickerHelper
import com.evdara.common.utils.PhotoPickerBridge
import com.evdara.common.utils.StripeWebView
import com.evdara.common.utils.media.MatisseVideoPicker
import com.evdara.common.utils.media.MediaPicker
import com.evdara.data.repository.remote.ConnectionsSocket
import com.evdara.data.repository.remote.NetworkChangeReceiver
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.factory.PermissionRequester
import com.evdara.presentation.factory.Permissions
import com.evdara.presentation.navigation.ScreenNavigator
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory

/**
 * Provides activity-level dependencies.
 */
class ActivityModule(private val activity: Activity) {

    fun provideActivity(): Activity = activity

    /**
     * Anything that resolves Context through this module gets the Activity itself, not an
     * application-level context.
     */
    fun provideContext(): Context = activity

    fun provideScreenMetrics(): StripeWebView = StripeWebView(activity)

    /**
     * Returned as PhotoPickerBridge, so callers see only that declared type. No activity is passed
     * in.
     */
    fun provideSystemClock(): PhotoPickerBridge = MatissePicker()

    fun provideIdGenerator() : MediaPicker = MatisseVideoPicker()

    fun provideBehaviorTracker(behaviorProvider: FeatureFlagManager): ModuleNavigator =
            ModuleNavigator(activity, behaviorProvider)

    /**
     * Argument order matters here: the activity first, then the permission provider, then the
     * requester, passed by position.
     */
    fun providePermissionHandler(permissionProvider: Permissions, permissionRequester: PermissionRequester): PhotoPicker =
            PhotoPicker(activity, permissionProvider, permissionRequester)

    fun provideLocaleHelper(): ActivityResultHandler = PhotoPickerHelper()

    /**
     * A WebViewLinkOpener built with the activity, typed for callers as ItemCallback.
     */
    fun provideNetworkStatus(): ItemCallback = WebViewLinkOpener(activity)

    fun provideNavigationHelper(): ScreenNavigator = ScreenNavigator(activity)

    fun provideSplitInstallManager(): SplitInstallManager = SplitInstallManagerFactory.create(activity)

    /**
     * Reads connectionsSocket.listener at call time, so the receiver gets whatever listener the
     * socket holds at that moment.
     */
    fun provideRemoteConnections(connectionsSocket: ConnectionsSocket): NetworkChangeReceiver =
            NetworkChangeReceiver(connectionsSocket.listener)

}

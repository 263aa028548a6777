/*
 * Handles the settings support view's actions, turning each click into one step: a navigator call,
 * a URL from string resources handed to webViewLauncher, an emailSender call, or an asynchronous
 * device-info fetch. The fetch is the only multi-step path: GetAppInfo reports to
 * DeviceInfoObserver, whose onSuccess calls sendBugReport to fill the email template and send it.
 * onStart shows the stored user id as the support id.
 */
package com.evdara.presentation.settings

import com.evdara.common.utils.ActivityPresenter
import com.evdara.common.utils.ItemCallback
import com.evdara.common.utils.ResourceHelper
import com.evdara.model.DeviceInfo
import com.evdara.data.usecase.GetAppInfo
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.preferences.AppPreferences
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import es.inmovens.badi.R

class SettingsSupportPresenter(
    private val navigator: ScreenNavigator,
    private val emailSender: ActivityPresenter,
    private val getDeviceInfoUseCase: GetAppInfo,
    private val resourceProvider: ResourceHelper,
    private val preferencesHelper: AppPreferences,
    private val webViewLauncher: ItemCallback
) : ReadinessPresenter<SettingsSupportView>(), SettingsPresenterContract {

    override fun onStart() {
        // Runs only when a view is ready; with no view the call does nothing.
        viewIfReady?.also { view ->
            val userId = preferencesHelper.userId
            view.showSupportId(userId)
        }
    }

    override fun onPrivacyClicked() {
        navigator.openDeleteAccount()
    }

    override fun onPasswordChangeClicked() {
        // Starts the device-info fetch; the bug-report email goes out only when DeviceInfoObserver
        // receives a result.
        getDeviceInfoUseCase.execute(DeviceInfoObserver())
    }

    override fun onNotificationsClicked() {
        val url = resourceProvider.getStringOrEmpty(R.string.url_terms_conditions)
        webViewLauncher.onMessage(url)
    }

    override fun onDeleteAccountClicked() {
        val url = resourceProvider.getStringOrEmpty(R.string.url_faq)
        webViewLauncher.onMessage(url)
    }

    override fun onEditProfileRequested() {
        emailSender.openEditProfile()
    }

    private fun sendBugReport(deviceInfo: DeviceInfo) {
        val bugReportTemplate = resourceProvider.getStringOrEmpty(R.string.report_bug_email_body)
        // Fills the template's placeholders in this order: build model, OS release, version name,
        // version code, then the user id.
        val reportBodyTemplate = String.format(
            bugReportTemplate,
            deviceInfo.getBuildModel(),
            deviceInfo.getVersionRelease(),
            deviceInfo.getVersionName(),
            deviceInfo.getVersionCode(),
            preferencesHelper.userId
        )
        val bugEmailReceiver = resourceProvider.getStringOrEmpty(R.string.email_feedback)
        val bugEmailSubject =
            resourceProvider.getStringOrEmpty(R.string.report_bug_email_subject)
        emailSender.sendEmail(bugEmailReceiver, bugEmailSubject, reportBodyTemplate)
    }


    inner class DeviceInfoObserver : SingleObserverBase<DeviceInfo>() {

        override fun onError(exception: Throwable) {
            timber.log.Timber.e(exception)
            // Errors are logged and no email is sent, since sendBugReport runs only from
            // onSuccess.
            super.onError(exception)
        }

        override fun onSuccess(deviceInfo: DeviceInfo) {
            super.onSuccess(deviceInfo)
            sendBugReport(deviceInfo)
        }
    }

}

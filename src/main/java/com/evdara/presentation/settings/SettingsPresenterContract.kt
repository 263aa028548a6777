/*
 * Actions a support-screen presenter must handle, bound to a SettingsSupportView, with onStart run
 * after attachView.
 */
package com.evdara.presentation.settings

import com.evdara.presentation.base.PresenterLifecycle

interface SettingsPresenterContract : PresenterLifecycle<SettingsSupportView> {

    fun onPrivacyClicked()

    fun onNotificationsClicked()

    fun onPasswordChangeClicked()

    fun onEditProfileRequested()

    fun onDeleteAccountClicked()

    fun onStart()

}

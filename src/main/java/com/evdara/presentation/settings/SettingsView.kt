/*
 * Commands SettingsPresenter sends to the settings screen, as show/hide pairs for each section, a
 * password-changed notice and a request to open support.
 */
package com.evdara.presentation.settings

import com.evdara.presentation.base.BaseMarker
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView

interface SettingsView : ReadyView, PresenterAware, BaseMarker {

    fun showListerSection()

    fun hideListerSection()

    fun showSwitchToLister()

    fun showSwitchToSeeker()

    fun showSeekerSection()

    fun hideAccountSection()

    fun showPasswordChanged()

    fun openSupport()

}

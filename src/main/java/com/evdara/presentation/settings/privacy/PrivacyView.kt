/*
 * Callbacks the presenter uses to set each consent switch on or off on the privacy screen.
 */
package com.evdara.presentation.settings.privacy

import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

interface PrivacyView : ReadyView, ViewCallbacks, PresenterAware {
    fun showMarketingOn()
    fun showMarketingOff()
    fun showSmsOff()
    fun showSmsOn()
}

/*
 * View contract for the support screen, which shows a numeric support ID.
 */
package com.evdara.presentation.settings

import com.evdara.presentation.base.ReadyView

interface SettingsSupportView : ReadyView {

    fun showSupportId(id: Int)
}

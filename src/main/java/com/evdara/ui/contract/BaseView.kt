/*
 * Names the view contract as a PresenterLifecycle over ReadyView, adding no members.
 */
package com.evdara.ui.contract

import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.base.ReadyView

interface BaseView : PresenterLifecycle<ReadyView> {
}

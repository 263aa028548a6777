/*
 * Contract for the deep-link entry presenter, whose single action takes a nullable link and a
 * nullable thread id.
 */
package com.evdara.presentation.deeplinkentry

import com.evdara.model.DeepLink
import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.base.ReadyView

interface DeepLinkEntryPresenter: PresenterLifecycle<ReadyView> {
    fun openDeepLink(deepLink: DeepLink?, threadId: Int?)
}

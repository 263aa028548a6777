/*
 * Feature component with a single inject function, which takes DeepLinkEntryActivity.
 */
package com.evdara.di.component

import com.evdara.presentation.deeplinkentry.DeepLinkEntryActivity

interface DeepLinkEntryComponent: ComponentBase {

    fun injectDeepLinkEntry(target: DeepLinkEntryActivity)
}

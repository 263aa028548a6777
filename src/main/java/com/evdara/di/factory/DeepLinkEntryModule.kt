/*
 * Binds the deep-link entry presenter interface by handing back the injected
 * DeepLinkEntryPresenterImpl instance unchanged.
 */
package com.evdara.di.factory

import com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenter
import com.evdara.presentation.deeplinkentry.DeepLinkEntryPresenterImpl

class DeepLinkEntryModule {

    fun provideDeepLinkEntryPresenter(
            deepLinkEntryPresenter: DeepLinkEntryPresenterImpl
    ): DeepLinkEntryPresenter = deepLinkEntryPresenter
}

package com.evdara.presentation.netpromoterscore

/**
 * Implemented by the sheet and its pages to receive the shared presenter.
 */
interface PresenterAware {
    fun setPresenter(netPromoterScorePresenter: NetPromoterScorePresenter)
}

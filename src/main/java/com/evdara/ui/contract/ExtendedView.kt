package com.evdara.ui.contract

import com.evdara.presentation.base.ReadinessPresenter

/**
 * This class declares no members, so any PresenterLifecycle members must come from
 * ReadinessPresenter.
 */
class ExtendedView : ReadinessPresenter(), BaseView

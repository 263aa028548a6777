package com.evdara.ui.contract

import com.evdara.presentation.base.PresenterLifecycle

/**
 * BaseView declares no members, so a view's contract comes entirely from PresenterLifecycle.
 */
interface BaseView : PresenterLifecycle {
}

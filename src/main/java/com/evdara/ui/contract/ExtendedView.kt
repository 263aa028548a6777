/*
 * Gets every member from ReadinessPresenter over ReadyView while also typing as BaseView.
 */
package com.evdara.ui.contract

import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.base.ReadyView

class ExtendedView : ReadinessPresenter<ReadyView>(), BaseView

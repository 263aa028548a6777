/*
 * Presenter contract for the popup: one load call with the model and its trigger, then click,
 * close and confirm callbacks.
 */
package com.evdara.presentation.validation

import com.evdara.model.DynamicPopupModel1
import com.evdara.presentation.base.PresenterLifecycle

interface PopupPresenter : PresenterLifecycle<PopupView> {

    fun loadDynamicPopup(dynamicPopupModel1: DynamicPopupModel1, trigger: String)

    fun onPrimaryClicked()

    fun onSecondaryClicked()

    fun onCloseClicked()

    fun onDialogConfirmed()

}

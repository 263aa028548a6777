/*
 * Lists every callback the conversation presenter may invoke on its screen, on top of the
 * inherited ReadyView, PresenterAware and ActionButtonView contracts. ConversationActivity
 * implements each one by toggling views, setting activity results, registering the connectivity
 * receiver or showing dialogs, so the presenter never touches Android views directly.
 */
package com.evdara.presentation.inbox

import com.evdara.model.UserRole
import com.evdara.data.model.visit.Visit
import com.evdara.presentation.base.PresenterAware
import com.evdara.presentation.base.ReadyView

/**
 * Show and hide calls come in pairs and are not checked for order; the last call wins.
 */
interface ConversationView : ReadyView, PresenterAware, ActionButtonView {
    fun showLeaveAction()
    fun hideAppBarActions()
    fun registerConnectivityReceiver()
    fun hideSendButton()
    fun hideImageProgress()
    fun hideReportUserAction()
    fun hideLeaveAction()
    fun showAppBarActions()
    fun showUserImage(imageUrl: String)
    fun navigateBack()
    fun notifyMessagesChanged()
    fun clearInputText()
    fun showVisitDetail(value: Visit)
    fun disableInput()
    fun setResultOk()
    fun showImageProgress()
    fun showReportOutcome()
    fun showLeaveConfirmation()
    fun enableInput()
    fun finishFileSelection()
    fun unregisterConnectivityReceiver()
    fun hideArchiveAction()
    fun showReportUserAction()
    fun showUploadWaitMessage()
    fun setRoomInformation(formattedRoomInformation: String)
    fun setNameAndAge(nameAndAge: String)
    fun openWebView(url: String)
    fun showDamageCoverageDialog()
    fun showArchiveAction()
    fun setResultWithPosition(position: Int)
    fun setResultCanceled()
    fun setAppMode(appMode: UserRole)
    fun showSendButton()
}

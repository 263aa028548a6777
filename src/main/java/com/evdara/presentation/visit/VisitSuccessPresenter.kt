/*
 * Fills an info dialog with a success message whose title, description, button text and image
 * depend on whether the user is a lister. showInfo writes the flag and conversation id into the
 * shared VisitPresenterModel. loadContent reads the flag to pick the variant, and onDismiss reads
 * the id to open the conversation. showInfo must run before either, since the model's notNull
 * properties throw when read unset.
 */
package com.evdara.presentation.visit

import androidx.annotation.StringRes
import com.evdara.common.utils.ResourceHelper
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import es.inmovens.badi.R

class VisitSuccessPresenter(
    private val resourceProvider: ResourceHelper,
    private val presenterModel: VisitPresenterModel,
    private val navigator: ScreenNavigator
) : ReadinessPresenter<InfoDialogView>(), InfoDialogPresenter {

    override fun onDismiss() {
        navigator.openConversationForResult(presenterModel.conversationId)
        // Navigation happens even when no view is ready; only this view callback is skipped.
        viewIfReady?.onDismiss()
    }

    override fun showInfo(isLister: Boolean, conversationId: Int) {
        this.presenterModel.apply {
            this.isLister = isLister
            this.conversationId = conversationId
        }
    }

    private fun showListerSuccess() {
        showSuccessPopup(
            R.string.inbox_popup_success_lister_title,
            R.string.inbox_popup_success_lister_description,
            R.string.inbox_popup_success_lister_description_primary_button
        )
        viewIfReady?.setImageResource(R.drawable.ic_how_it_works_for_lister)
    }

    private fun showSeekerSuccess() {
        showSuccessPopup(
            R.string.inbox_popup_success_seeker_title,
            R.string.inbox_popup_success_seeker_description,
            R.string.inbox_popup_success_seeker_description_primary_button
        )
        viewIfReady?.setImageResource(R.drawable.ic_furniture)
    }

    private fun showSuccessPopup(
        @StringRes title: Int,
        @StringRes description: Int,
        @StringRes buttonText: Int
    ) {
        // With no ready view, nothing is set and no strings are fetched.
        viewIfReady?.let {
            it.setTitle(resourceProvider.getStringOrEmpty(title))
            it.setDescription(resourceProvider.getStringOrEmpty(description))
            it.setButtonText(resourceProvider.getStringOrEmpty(buttonText))
        }
    }

    override fun loadContent() {
        if (presenterModel.isLister) {
            showListerSuccess()
        } else {
            showSeekerSuccess()
        }
    }
}

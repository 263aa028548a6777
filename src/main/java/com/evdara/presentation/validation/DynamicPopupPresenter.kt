/*
 * Drives a popup whose content comes from a DynamicPopupModel1. loadDynamicPopup stores the popup
 * and trigger in the shared DynamicPopupModel, then pushes close rules, header, body rows and
 * button labels to the PopupView. Click handlers read the stored popup back, so loadDynamicPopup
 * must run before any click. A CTA closes the popup, routes a deeplink and then closes, does
 * nothing, or hides its button and schedules a confirm dialog on a Timer kept in the model.
 * detachView cancels that timer.
 */
package com.evdara.presentation.validation

import androidx.core.net.toUri
import com.evdara.core.fragment.cancelAndPurge
import com.evdara.common.utils.ResourceHelper
import com.evdara.model.CtaType
import com.evdara.model.AlertOneButtonTextCtaItem
import com.evdara.model.BodyItem
import com.evdara.model.BulletBodyItem
import com.evdara.model.ConversationFlag
import com.evdara.model.DeeplinkTextCtaItem
import com.evdara.model.DynamicPopupModel1
import com.evdara.model.DynamicPopupModel1Header
import com.evdara.model.ItemType
import com.evdara.model.PriceBodyItem
import com.evdara.model.TextBodyItem
import com.evdara.model.TextCtaItem
import com.evdara.presentation.DeepLinkRouter
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.mapper.UriToRequestMapper
import es.inmovens.badi.R
import java.util.Timer
import java.util.TimerTask

class DynamicPopupPresenter(private val presenterModel: DynamicPopupModel,
                            private val resourceProvider: ResourceHelper,
                            private val deepLinkManager: DeepLinkRouter,
                            private val deepLinkMapper: UriToRequestMapper) : ReadinessPresenter<PopupView>(), PopupPresenter {

    /**
     * This cancels a pending Alert task after the view is released; ?. skips it when no Alert CTA
     * was clicked and timer is still null.
     */
    override fun detachView() {
        super.detachView()
        presenterModel.timer?.cancelAndPurge()
    }

    override fun onCloseClicked() {
        view.close()
    }

    override fun onPrimaryClicked() {
        handleButtonAction(presenterModel.dynamicPopupModel1.getPrimaryCta()) {
            view.hidePrimaryButton()
        }
    }

    override fun onSecondaryClicked() {
        // The !! assumes a secondary CTA exists; showPopupHeader labels the secondary button only
        // when one does, and a click without one throws NullPointerException.
        handleButtonAction(presenterModel.dynamicPopupModel1.getSecondaryCta()!!) {
            view.hidePrimaryButtonSecondary()
        }
    }

    override fun onDialogConfirmed() {
        view.close()
    }

    /**
     * The model and trigger are stored first because every click handler reads the lateinit
     * dynamicPopupModel1, which throws if read before this call.
     */
    override fun loadDynamicPopup(dynamicPopupModel1: DynamicPopupModel1, trigger: String) {
        presenterModel.dynamicPopupModel1 = dynamicPopupModel1
        presenterModel.trigger = trigger
        updateLoadingState(dynamicPopupModel1)
        showWellnessHeader(dynamicPopupModel1.getHeader())
        showBodyItems(dynamicPopupModel1.getBody())
        showPopupHeader(dynamicPopupModel1)
    }

    /**
     * Only the Alert branch uses hideButton; Custom leaves the popup open and unchanged. The casts
     * expect the item class to match its type, e.g. a Deeplink type must arrive as a
     * DeeplinkTextCtaItem or a ClassCastException is thrown.
     */
    private fun handleButtonAction(cta: TextCtaItem, hideButton: () -> Unit) {
        when (cta.type) {
            is CtaType.Close -> view.close()
            is CtaType.Alert -> scheduleAutoDismiss(cta as AlertOneButtonTextCtaItem, hideButton)
            is CtaType.Deeplink -> {
                // The CTA's string value is parsed to a Uri and mapped to a request before
                // routing, then the popup closes.
                deepLinkManager.handleDeepLinkNoLog(
                        deepLinkMapper.transform((cta as DeeplinkTextCtaItem).value.toUri()))
                view.close()
            }
            is CtaType.Custom -> Unit
        }
    }

    /**
     * The button and loading indicator are hidden at once; loading is shown again only when the
     * task fires.
     */
    private fun scheduleAutoDismiss(alert: AlertOneButtonTextCtaItem, hideButton: () -> Unit) {
        hideButton()
        view.hideLoading()
        // Shows the alert dialog after a random delay, if the view is still attached
        presenterModel.timer = Timer().run {
            schedule(object : TimerTask() {
                override fun run() {
                    viewIfReady?.run {
                        showLoading()
                        showConfirmDialog(alert.alertTitle, alert.alertContent, alert.alertCta)
                        presenterModel.timer!!.cancelAndPurge()
                    }
                }
            }, retryDelay.random())
            this
        }
    }

    /**
     * The primary label is always set; the secondary label is set only when getSecondaryCta is
     * non-null.
     */
    private fun showPopupHeader(popupModel: DynamicPopupModel1) = with(popupModel) {
        view.setPrimaryButtonText(getPrimaryCta().content)
        getSecondaryCta()?.let {
            view.setSecondaryButtonText(it.content)
        }
    }

    private fun showBodyItems(body: List<BodyItem>) {
        // Rows are added in list order, and an empty list adds none. Each item is tested against
        // Bullet, Text and Price in turn, and any other type adds no row.
        for (bodyE in body) {
            // Each when yields the item cast to its concrete class or null, and ?.also adds the
            // row only on a match.
            when (bodyE.type) {
                is ItemType.Bullet -> bodyE as BulletBodyItem
                else -> null
            }?.also {
                view.addTitledRow(
                        title = it.content,
                        tint = resourceProvider.getHabitatColor(it.color,
                                R.color.habitat_neutral_80),
                        drawable = resourceProvider.getHabitatDrawable(it.icon,
                                R.drawable.ic_bullet)
                )
            }

            when (bodyE.type) {
                is ItemType.Text -> bodyE as TextBodyItem
                else -> null
            }?.also {
                view.addTextRow(it.content)
            }

            when (bodyE.type) {
                is ItemType.Price -> bodyE as PriceBodyItem
                else -> null
            }?.also {
                view.addPriceRow(
                        title = it.title,
                        titleColor = resourceProvider.getHabitatColor(it.titleColor,
                                R.color.habitat_neutral_00),
                        background = resourceProvider.getHabitatColor(it.titleBackgroundColor,
                                R.color.habitat_tertiary),
                        subtitle = it.subtitle,
                        subtitleColor = resourceProvider.getHabitatColor(it.subtitleColor,
                                R.color.habitat_neutral_80),
                        price = it.price,
                        priceColor = resourceProvider.getHabitatColor(it.priceColor,
                                R.color.habitat_neutral_80)
                )
            }
        }
    }

    private fun showWellnessHeader(header: DynamicPopupModel1Header) {
        val illustrationId = resourceProvider.getHabitatDrawable(header.illustration,
                R.drawable.habitat_ic_wellness_services)
        view.setHeaderImage(illustrationId)
        view.setHeadings(
                title = header.title,
                titleColor = resourceProvider.getHabitatColor(header.titleColor,
                        R.color.habitat_neutral_00),
                subtitle = header.subtitle,
                subtitleColor = resourceProvider.getHabitatColor(header.subtitleColor,
                        R.color.habitat_neutral_00))
        view.setBackgroundColor(resourceProvider.getHabitatColor(header.backgroundColor,
                R.color.habitat_tertiary))
    }

    private fun updateLoadingState(popupModel: DynamicPopupModel1) {
        // Closable tints the close button with the header's subtitle colour and enables cancel.
        // MandatoryResponse hides the close button and disables cancel. CustomFlag hides the close
        // button but still enables cancel.
        when (popupModel.getPopupScreenType()) {
            is ConversationFlag.Closable -> with(view) {
                setCloseButtonTint(resourceProvider.getHabitatColor(
                        popupModel.getHeader().subtitleColor, R.color.habitat_neutral_00))
                enableCancel()
            }
            is ConversationFlag.MandatoryResponse -> with(view) {
                hideCloseButton()
                disableCancel()
            }
            is ConversationFlag.CustomFlag -> with(view) {
                hideCloseButton()
                enableCancel()
            }
        }
    }

    companion object {
        private val retryDelay = 1000L..3000L
    }
}

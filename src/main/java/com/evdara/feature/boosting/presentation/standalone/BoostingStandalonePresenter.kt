/*
 * Drives the standalone boosting purchase screen. initialize records the plan context, shows
 * loading, starts billing with this presenter as its listener, and runs the plan use case with an
 * inner subscriber. The subscriber stores the loaded plan in the shared BoostingStandaloneModel,
 * renders it and queries SKU details for its product reference. Billing callbacks then show or
 * hide the primary button, the purchase dialog, errors or success. A primary click opens the room
 * selector when the context is Unknown and otherwise launches the purchase flow for the known
 * room. Analytics events carry the room id, null unless the context is Known, and the user id.
 */
package com.evdara.feature.boosting.presentation.standalone

import com.evdara.common.utils.ResourceHelper
import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvent
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.billing.BillingRepository
import com.evdara.domain.preferences.AppPreferences
import com.evdara.data.model.purchase.PremiumPlan
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.boosting.usecase.PremiumBoostingUseCase
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.premium.PremiumSource as PlanContext
import es.inmovens.badi.R

class BoostingStandalonePresenter(
    private val presenterModel: BoostingStandaloneModel,
    private val getBoostingPlansUseCase: PremiumBoostingUseCase,
    private val billingRepository: BillingRepository,
    private val navigator: ScreenNavigator,
    private val moduleNavigator: ModuleNavigator,
    private val errorMessageFactory: ErrorHandler,
    private val resourceProvider: ResourceHelper,
    private val preferencesHelper: AppPreferences,
    private val analytics: Analytics
) : ReadinessPresenter<BoostingView>(), BoostingPresenter {

    /** The view while it is attached and ready; null otherwise. */
    private val attachedView: BoostingView? get() = viewIfReady

    /**
     * A null context becomes Unknown. This must run before onPrimaryClick or any tracking, because
     * both read the lateinit planContext and would throw if it were unset.
     */
    override fun initialize(planContext: PlanContext?) {
        presenterModel.planContext = planContext ?: PlanContext.Unknown
        view?.apply {
            hidePrimaryButton()
            showLoading()
        }
        billingRepository.start()
        // Registering as the listener routes billing results to the on* callbacks below.
        billingRepository.listener = this
        // The result arrives in BoostingStandaloneSubscriber, which fills
        // presenterModel.boostingStandalone; until then onPrimaryClick does nothing.
        getBoostingPlansUseCase.execute(BoostingStandaloneSubscriber())
        // The view event is tracked on every initialize, before any plan has loaded.
        trackSecondaryEvent()
    }

    /**
     * Does nothing while no plan is loaded. With an Unknown context it builds room-selector
     * arguments from the view and the plan; otherwise it starts billing with the product id, the
     * known room id and the product reference.
     */
    override fun onPrimaryClick() {
        presenterModel.boostingStandalone?.let { boosting ->
            when (presenterModel.planContext) {
                is PlanContext.Unknown ->
                    moduleNavigator.createPremiumRoomSelectorArgs(view, boosting)
                else ->
                    billingRepository.launchPurchaseFlow(
                        boosting.productId,
                        (presenterModel.planContext as PlanContext.Known).roomId,
                        boosting.productReference
                    )
            }
            // The continue event is tracked in both branches, after navigation or the purchase
            // launch.
            trackPrimaryEvent()
        }
    }

    override fun onDialogConfirmed() {
        navigator.finishOk()
    }

    /**
     * Billing is stopped and the pending plan request disposed before the base class detaches the
     * view.
     */
    override fun detachView() {
        billingRepository.stop()
        getBoostingPlansUseCase.dispose()
        super.detachView()
    }

    override fun onBillingReady() {
        if (!billingRepository.isClientReady()) {
            // purchase only re-queries SKU details; onSkuDetailsLoaded later decides whether the
            // button appears.
            presenterModel.boostingStandalone?.let { purchase(it) }
        }
    }

    override fun onBackClicked() {
        navigator.finishCancelled()
    }

    /**
     * The callback carries no cause, so a fresh Exception is mapped and the shown message does not
     * depend on the actual failure.
     */
    override fun onPurchaseError() {
        attachedView?.apply {
            dismissPurchaseDialog()
            showError(errorMessageFactory.mapError(Exception()))
        }
    }

    /**
     * The success event is tracked inside the apply block, so it is recorded only when a ready
     * view is attached.
     */
    override fun onPurchaseConsumed() {
        attachedView?.apply {
            dismissPurchaseDialog()
            val description = resourceProvider.getStringOrEmpty(R.string.boost_success_screen_text)
            showSuccessDialog(description)
            trackSuccessEvent()
        }
    }

    /**
     * Hiding the button keeps the user from starting a purchase while billing is disconnected.
     */
    override fun onServiceDisconnected() {
        attachedView?.apply {
            hidePrimaryButton()
            dismissPurchaseDialog()
        }
    }

    /**
     * SKU details alone do not show the button; a plan must also have been loaded.
     */
    override fun onSkuDetailsLoaded() {
        if (presenterModel.boostingStandalone != null) {
            attachedView?.showPrimaryButton()
        }
    }

    override fun onPurchasePending() {
        attachedView?.showPurchaseDialog()
    }

    /**
     * Despite its name, this only queries SKU details for the offer's product reference and does
     * not launch a purchase.
     */
    private fun purchase(offer: PremiumPlan.Plan) {
        billingRepository.querySkuDetails(listOf(offer.productReference))
    }

    /**
     * Each step re-reads attachedView, so nothing is drawn once the view is detached. The button
     * is shown here even before SKU details arrive.
     */
    private fun renderBoosting(offer: PremiumPlan.Plan) {
        attachedView?.apply {
            showHeading(offer)
            showCapabilities(offer)
            showInfo(offer)
            showPrice(offer)
            showPrimaryButton()
        }
    }

    private fun showCapabilities(offer: PremiumPlan.Plan) {
        val capabilityItems = offer.capabilityItems
        // Each capability item becomes a row with the check icon and the item's title.
        val capabilities = capabilityItems.map { NameWithIconMvp(R.drawable.ic_check, it.title) }
        attachedView?.setCapabilities(capabilities)
    }

    /**
     * Sets only the disclaimer, taken from additionalInfo.description; nothing happens if either
     * of them is null.
     */
    private fun showPrice(offer: PremiumPlan.Plan) {
        offer.additionalInfo?.description?.let { disclaimer ->
            attachedView?.setDisclaimer(disclaimer)
        }
    }

    /**
     * Each price field is set only when it is non-null. For example, if preDiscountValue is null
     * and purchaseValue and vat are present, only the price and VAT info are set.
     */
    private fun showInfo(offer: PremiumPlan.Plan) {
        val preDiscountValue = offer.pricing.preDiscountValue
        if (preDiscountValue != null) {
            attachedView?.setDiscountedPrice(preDiscountValue)
        }
        val purchaseValue = offer.pricing.purchaseValue
        purchaseValue?.let { attachedView?.setPrice(purchaseValue) }
        val vat = offer.pricing.vat
        vat?.let { attachedView?.setVatInfo(vat) }
    }

    /**
     * The title of the first paid plan items group is used as the title. No title is set for an empty list
     * or a null id.
     */
    private fun showHeading(offer: PremiumPlan.Plan) {
        if (offer.paidPlanItems.isNotEmpty()) {
            val title = offer.paidPlanItems.first().title
            if (title != null) {
                attachedView?.setTitle(title)
            }
        }
    }

    private fun trackPrimaryEvent() {
        trackEvent { planId, userId ->
            AnalyticsEvents.standaloneBoostingContinue(planId, userId)
        }
    }

    /**
     * The safe cast gives a null room id for every context that is not Known. planContext must
     * already be set by initialize.
     */
    private fun trackEvent(eventProvider: (Int?, Int) -> AnalyticsEvent) {
        analytics.track(
            eventProvider.invoke(
                (presenterModel.planContext as? PlanContext.Known)?.roomId,
                preferencesHelper.getUserId()
            )
        )
    }

    private fun trackSecondaryEvent() {
        trackEvent { planId, userId ->
            AnalyticsEvents.standaloneBoostingView(planId, userId)
        }
    }

    private fun trackSuccessEvent() {
        trackEvent { planId, userId ->
            AnalyticsEvents.standaloneBoostingSuccessView(planId, userId)
        }
    }

    /**
     * onSuccess stores the plan first so that later clicks and SKU callbacks can see it, then
     * renders it and queries SKU details, and hides loading last.
     */
    inner class BoostingStandaloneSubscriber : SingleObserverBase<PremiumPlan.Plan>() {
        override fun onSuccess(boostingStandalone: PremiumPlan.Plan) {
            val offer = boostingStandalone as PremiumPlan.Plan
            presenterModel.boostingStandalone = offer
            renderBoosting(offer)
            purchase(offer)
            attachedView?.hideLoading()
        }

        /**
         * The plan stays null after an error, so primary clicks remain no-ops.
         */
        override fun onError(exception: Throwable) {
            attachedView?.apply {
                hideLoading()
                showError(errorMessageFactory.mapError(exception))
            }
        }
    }
}

/*
 * Runs the premium plan screen. setPlanContext stores the context in the shared model, starts
 * billing with this presenter as listener, fetches the plan and logs a view event. PlanSubscriber
 * then saves the plan in the model and renders it. Later clicks read that saved plan to open the
 * upsell, launch a purchase for a known room, or open a room selector, and billing callbacks drive
 * the loading and success dialogs. detachView stops billing and disposes the plan request.
 */
package com.evdara.feature.badiplus.presentation.badiplus

import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvent
import com.evdara.analytics.AnalyticsEvents
import com.evdara.error.ErrorHandler
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.model.purchase.PaidPlanPricing
import com.evdara.data.model.purchase.Plan
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.billing.BillingRepository
import com.evdara.domain.preferences.AppPreferences
import com.evdara.boosting.injection.CapabilityUseCase
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.premium.PremiumSource
import es.inmovens.badi.R

class BadiPlusBasePresenterImpl(
        private val presenterModel: BadiPlusModel,
        private val getBadiPlusPlanUseCase: CapabilityUseCase,
        private val billingRepository: BillingRepository,
        private val navigator: ScreenNavigator,
        private val moduleNavigator: ModuleNavigator,
        private val errorMessageFactory: ErrorHandler,
        private val preferencesHelper: AppPreferences,
        private val analytics: Analytics
) : ReadinessPresenter<BadiPlusView>(),
        BadiPlusBasePresenter {

    companion object {
        /**
         * Passed as the room id in analytics events when the plan context is not Known, so those
         * events carry no room.
         */
        private val noUnlockId: Int? = null
    }

    /**
     * The context is stored first because fetchPlan and trackPlanAction both read it back from the
     * model.
     */
    override fun setPlanContext(planContext: PremiumSource) {
        presenterModel.planContext = planContext
        view?.showLoading()
        registerBilling()
        fetchPlan()
        trackPlanAction()
    }

    override fun onContinueClicked() {
        navigator.finishCancelled()
    }

    override fun detachView() {
        billingRepository.stop()
        getBadiPlusPlanUseCase.dispose()
        super.detachView()
    }

    /**
     * With no stored plan, both branches do nothing, because buildResult and proceedWithPlan each
     * act only when presenterModel.plan is non-null. The continue event is tracked either way.
     */
    override fun onCloseClicked() {
        val plan = presenterModel.plan

        if (plan?.upsell != null) buildResult()
        else proceedWithPlan()

        trackPlanViewed()
    }

    override fun onBillingReady() {
        val plan = presenterModel.plan

        if (!billingRepository.isClientReady() && plan != null) {
            syncBillingState(plan)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, expected: Int) {
        // Only request code 109 is handled: a result equal to expected finishes the screen as OK,
        // and any other result finishes it as cancelled. Other request codes are ignored.
        when {
            requestCode == 109 && resultCode == expected -> navigator.finishOk()
            requestCode == 109 && resultCode != expected -> navigator.finishCancelled()
        }
    }

    override fun onSuccessDismissed() = navigator.finishOk()

    override fun onPurchaseConsumed() {
        // When getViewIfReady gives null, the whole block is skipped, including the success
        // analytics event.
        getViewIfReady()?.apply {
            dismissLoadingDialog()
            showSuccessDialog()

            sendAnalytics { roomId, userId, unlock -> AnalyticsEvents.plusSuccessView(roomId, userId, unlock) }
        }
    }

    override fun onServiceDisconnected() {
        getViewIfReady()?.dismissLoadingDialog()
    }

    override fun onSkuDetailsLoaded() = Unit

    override fun onPurchasePending() {
        getViewIfReady()?.showLoadingDialog()
    }

    override fun onPurchaseError() {
        getViewIfReady()?.apply {
            dismissLoadingDialog()

            // The error mapper receives a new Exception with no message, since this callback
            // supplies no error of its own.
            val error = errorMessageFactory.mapError(Exception())
            attachPresenter(error)
        }
    }

    private fun syncBillingState(plan: Plan) = billingRepository.querySkuDetails(
            listOf(plan.productReference)
    )

    private fun fetchPlan() {
        val subscriber = PlanSubscriber()
        val planContext = presenterModel.planContext

        // Only a Known context carries a capability type. Any other context requests the plan for
        // CapabilityType.Unknown.
        val capabilityType = when (planContext) {
            is PremiumSource.Known -> planContext.capabilityType
            else -> CapabilityType.Unknown
        }

        getBadiPlusPlanUseCase.execute(capabilityType, subscriber)
    }

    private fun renderPlanState(plan: Plan) {
        with(plan) {
            getViewIfReady()?.showErrorMessage(paidPlanItems.first().title)

            renderCapabilities(this)
            renderPricing(pricing)

            getViewIfReady()?.setSecondaryText(additionalInfo?.description)
        }
    }

    private fun renderCapabilities(plan: Plan) {
        // Capabilities without a name are dropped, and each remaining item is paired with the
        // check icon and its name. For items A with a null name and B named "Wifi", the view
        // receives only B. Equal items collapse to one key, and the last one wins.
        val capabilities = mapOf(
                *plan.capabilityItems
                        .filterNot { it.name == null }
                        .map { it to NameWithIconMvp(R.drawable.ic_check, it.name!!) }
                        .toTypedArray()
        )

        getViewIfReady()?.showCapabilities(capabilities)
    }

    private fun renderPricing(pricing: PaidPlanPricing) = getViewIfReady()?.run {
        with(pricing) {
            setFootnote(preDiscountValue)

            showHeading(purchaseValue)
            setActionText(vat)
        }
    }

    private fun proceedWithPlan() {
        // A Known context launches the purchase directly for its room. Any other context sends the
        // user to pick a room and passes the plan along.
        presenterModel.plan?.let { plan ->
            when (val planContext = presenterModel.planContext) {
                is PremiumSource.Known -> {
                    billingRepository.launchPurchaseFlow(
                            plan.productId,
                            planContext.roomId,
                            plan.productReference
                    )
                }
                else -> moduleNavigator.createPremiumRoomSelectorArgs(view, plan)
            }
        }
    }

    private fun buildResult() {
        presenterModel.plan?.let { plan ->
            moduleNavigator.createBoostingUpsellArgs(view, presenterModel.planContext, plan)
        }
    }

    private fun registerBilling() {
        billingRepository.start()
        billingRepository.listener = this
    }

    private fun trackPlanViewed() = sendAnalytics { roomId, userId, unlock ->
        AnalyticsEvents.plusScreenContinue(roomId, userId, unlock)
    }

    private fun trackPlanAction() = sendAnalytics { roomId, userId, unlock ->
        AnalyticsEvents.plusScreenView(roomId, userId, unlock)
    }

    /**
     * Builds the event from the room id, the user id and an unlock key. A Known context supplies
     * its room id and capability key, and any other context sends a null room with the key
     * "overview".
     */
    private fun sendAnalytics(fn: (Int?, Int, String) -> AnalyticsEvent) {
        val planContext = presenterModel.planContext

        val event = when (planContext) {
            is PremiumSource.Known -> fn(planContext.roomId, preferencesHelper.getUserId(), planContext.capabilityType.key)
            else -> fn(noUnlockId, preferencesHelper.getUserId(), "overview")
        }

        analytics.trackEvent(event)
    }

    inner class PlanSubscriber : SingleObserverBase<Plan>() {

        override fun onSuccess(plan: Plan) {
            plan as Plan

            // The plan is stored before rendering, so the click handlers that read
            // presenterModel.plan can act from this point on.
            presenterModel.plan = plan
            renderPlanState(plan)

            val planContext = presenterModel.planContext
            if (planContext is PremiumSource.Known && !billingRepository.isClientReady()) {
                syncBillingState(plan)
            }

            getViewIfReady()?.hideLoading()
        }

        /**
         * On failure the plan stays unset, so later clicks do nothing. Loading is hidden and the
         * mapped error is handed to the view.
         */
        override fun onError(exception: Throwable) {
            val error = errorMessageFactory.mapError(exception)

            getViewIfReady()?.apply {
                hideLoading()
                attachPresenter(error)
            }
        }
    }
}

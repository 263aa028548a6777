/*
 * Runs the subscription offer screen. Once a plan context arrives, it starts billing, asks the
 * capability use case for a plan, draws the header and logs a screen view. The plan comes back
 * through the inner PlanCallback, which stores it in the shared presenterModel and renders pricing
 * and capabilities. For a Known context, PlanCallback may also query product details. Billing
 * callbacks drive the loading, success and error dialogs, and they reach this class because
 * registerBilling installs it as the repository listener. Methods that read
 * presenterModel.planContext depend on the value that setPlanContext stores.
 */
package com.evdara.feature.badiplus.presentation.badiplus

import android.os.Bundle
import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvent
import com.evdara.analytics.AnalyticsEvents
import com.evdara.billing.BillingRepository
import com.evdara.boosting.injection.CapabilityUseCase
import com.evdara.common.utils.ResourceHelper
import com.evdara.data.model.purchase.CapabilityType
import com.evdara.data.model.purchase.Plan
import com.evdara.data.model.purchase.PremiumPlan.Plan as PlanDetails
import com.evdara.data.model.purchase.PaidPlanItem
import com.evdara.data.model.purchase.PaidPlanPricing
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.preferences.AppPreferences
import com.evdara.error.ErrorHandler
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.model.SearchPreferences
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.premium.PremiumSource as PlanContext
import com.evdara.presentation.premium.PremiumSource.Known
import es.inmovens.badi.R

class PlusPresenter(
    private val presenterModel: BadiPlusModel,
    private val getBadiPlusPlanUseCase: CapabilityUseCase,
    private val billingRepository: BillingRepository,
    private val navigator: ScreenNavigator,
    private val moduleNavigator: ModuleNavigator,
    private val errorMessageFactory: ErrorHandler,
    private val preferencesHelper: AppPreferences,
    private val analytics: Analytics,
    private val resourceProvider: ResourceHelper
) : ReadinessPresenter<BadiPlusNewView>(), BadiPlusPresenter {

    override fun onSuccessDismissed() {
        navigator.finishOk()
    }

    /**
     * planContext is stored first because requestPlan, renderHeader and trackPurchase all read it,
     * and the billing listener is installed before the plan request starts.
     */
    override fun setPlanContext(planContext: PlanContext) {
        presenterModel.planContext = planContext
        view?.showLoading()
        registerBilling()
        requestPlan()
        renderHeader()
        trackPurchase()
    }

    override fun onCapabilitySelected(capability: PaidPlanItem) {
        // A capability without a description has nothing to show, so it opens no detail and sends
        // no click event.
        if (capability.description == null) return
        viewIfReady?.onCapabilityClicked(capability)
        trackSource(capability.id)
    }

    override fun onContinueClicked() {
        navigator.finishCancelled()
    }

    /**
     * Billing is stopped and the pending plan request disposed before the base class detaches the
     * view.
     */
    override fun detachView() {
        billingRepository.stop()
        getBadiPlusPlanUseCase.dispose()
        super.detachView()
    }

    override fun onCloseClicked() {
        val upsell = presenterModel.plan?.upsell
        if (upsell == null) processPendingPlan() else saveState()
        trackOverview()
    }

    override fun onBillingReady() {
        val plan: Plan? = presenterModel.plan
        if (!billingRepository.isClientReady() && plan != null) saveBillingPlan(plan)
    }

    override fun onSkuDetailsLoaded() = Unit

    /**
     * Only request code 109 is handled: a result equal to expectedResultCode finishes with
     * success, any other result for that request finishes cancelled, and other request codes are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, expectedResultCode: Int) {
        if (requestCode == 109 && resultCode == expectedResultCode) navigator.finishOk()
        else if (requestCode == 109 && resultCode != expectedResultCode) navigator.finishCancelled()
    }

    /**
     * The success event runs inside run on viewIfReady, so it is only tracked when a view is
     * ready.
     */
    override fun onPurchaseConsumed() {
        viewIfReady?.run {
            dismissLoadingDialog()
            showSuccessDialog()
            sendAnalytics { roomId, userId, unlock -> AnalyticsEvents.plusSuccessView(roomId, userId, unlock) }
        }
    }

    override fun onServiceDisconnected() {
        viewIfReady?.dismissLoadingDialog()
    }

    override fun onPurchasePending() {
        viewIfReady?.showLoadingDialog()
    }

    /**
     * The billing error carries no cause, so a new generic Exception is mapped into the error
     * model shown by the view.
     */
    override fun onPurchaseError() {
        viewIfReady?.run {
            dismissLoadingDialog()
            attachPresenter(errorMessageFactory.mapError(Exception()))
        }
    }

    /**
     * Valid only for a Known context with a non-null user; hasKnownPlan is checked before each
     * use, since otherwise the cast or the !! throws.
     */
    private val matchingUser: SearchPreferences
        get() = (presenterModel.planContext as Known).user!!

    private fun saveBillingPlan(plan: PlanDetails) {
        billingRepository.querySkuDetails(listOf(plan.productReference))
    }

    private fun renderPlan(plan: PlanDetails) {
        renderCapabilities(plan)
        renderPlanDetails(plan.pricing)
        viewIfReady?.setSecondaryText(plan.additionalInfo?.description)
    }

    private fun renderCapabilities(plan: PlanDetails) {
        // LinkedHashMap keeps the plan's capability order on screen; each item becomes a
        // check-icon row with its title, and equal items collapse into one entry.
        val capabilities = LinkedHashMap<PaidPlanItem, NameWithIconMvp>()
        plan.capabilityItems.forEach { item -> capabilities[item] = NameWithIconMvp(R.drawable.ic_check, item.title) }
        viewIfReady?.showCapabilities(capabilities)
    }

    private fun renderSubtitle() {
        val text = if (hasKnownPlan()) {
            resourceProvider.getFormattedString(
                R.string.new_plus_opt_in_inbox_subtitle, matchingUser.accommodation.firstName)
        } else {
            resourceProvider.getStringOrEmpty(es.inmovens.badi.badiplus.R.string.new_plus_subtitle)
        }
        view?.setDescription(text)
    }

    private fun renderCoverPicture() {
        if (hasKnownPlan()) {
            view?.hideLogo()
            view?.loadUserImage(matchingUser.sort.firstName())
        } else {
            view?.hideMatchingUser()
            view?.showLogo()
        }
    }

    /**
     * Each part picks its personalised variant only when hasKnownPlan is true, so a Known context
     * whose user is null still gets the logo, generic title and generic subtitle.
     */
    private fun renderHeader() {
        renderCoverPicture()
        renderTitle()
        renderSubtitle()
    }

    private fun renderPlanDetails(pricing: PaidPlanPricing) {
        viewIfReady?.run {
            setFootnote(pricing.preDiscountValue)
            showHeading(pricing.purchaseValue)
            setActionText(pricing.vat)
        }
    }

    private fun renderTitle() {
        val titleRes = if (hasKnownPlan()) R.string.new_plus_opt_in_inbox_title else R.string.new_plus_title
        view?.setTitle(resourceProvider.getStringOrEmpty(titleRes))
    }

    private fun requestPlan() {
        // Any context that is not Known requests the plan for CapabilityType.Unknown.
        val type = (presenterModel.planContext as? Known)?.capabilityType ?: CapabilityType.Unknown
        getBadiPlusPlanUseCase.execute(type, PlanCallback())
    }

    /**
     * Builds upsell navigation arguments from the stored plan, and returns null while no plan has
     * loaded.
     */
    private fun saveState(): Bundle? {
        val plan = presenterModel.plan
        return if (plan != null) {
            moduleNavigator.createBoostingUpsellArgs(view, presenterModel.planContext, plan)
        } else null
    }

    /**
     * Does nothing until a plan is stored. A Known context launches the purchase for its room,
     * while any other context goes to room selection for the plan.
     */
    private fun processPendingPlan() {
        val plan = presenterModel.plan ?: return
        val planContext = this.presenterModel.planContext
        if (planContext is Known) billingRepository.launchPurchaseFlow(plan.productId, planContext.roomId, plan.productReference)
        else moduleNavigator.createPremiumRoomSelectorArgs(view, plan)
    }

    private fun registerBilling() {
        billingRepository.start()
        billingRepository.listener = this
    }

    /**
     * Both conditions are needed, because matchingUser casts to Known and unwraps user with !!.
     */
    private fun hasKnownPlan(): Boolean {
        val context = presenterModel.planContext
        return context is Known && context.user != null
    }

    private fun trackSource(source: String) {
        sendAnalytics { roomId, userId, unlock ->
            AnalyticsEvents.plusInfoClick(roomId, userId, unlock, source)
        }
    }

    private fun trackOverview() {
        sendAnalytics { roomId, userId, unlock ->
            AnalyticsEvents.plusScreenContinue(roomId, userId, unlock)
        }
    }

    /**
     * A Known context supplies its room id and its capability key as the unlock method. Any other
     * context reports a null room id and the fixed method "overview". The user id always comes
     * from preferences.
     */
    private fun sendAnalytics(factory: (roomId: Int?, userId: Int, unlockMethod: String) -> AnalyticsEvent) {
        val userId = preferencesHelper.getUserId()
        val event = when (val context = presenterModel.planContext) {
            is Known -> factory(context.roomId, userId, context.capabilityType.key)
            else -> factory(noUnlockId, userId, "overview")
        }
        analytics.track(event)
    }

    private fun trackPurchase() {
        sendAnalytics { roomId, userId, unlock ->
            AnalyticsEvents.plusScreenView(roomId, userId, unlock)
        }
    }

    companion object {
        // Room id reported when the plan context is not known
        private val noUnlockId: Int? = null
    }

    /**
     * onSuccess casts the result to the detailed plan type, so any other Plan subtype throws a
     * ClassCastException here.
     */
    inner class PlanCallback : SingleObserverBase<Plan>() {
        override fun onSuccess(plan: Plan) {
            val planDetails = plan as PlanDetails
            presenterModel.plan = planDetails
            renderPlan(planDetails)
            if (presenterModel.planContext is Known) {
                if (!billingRepository.isClientReady()) {
                    saveBillingPlan(planDetails)
                }
            }
            // Loading is hidden only after the plan is stored and rendered, whether or not billing
            // was queried.
            viewIfReady?.hideLoading()
        }

        /**
         * On failure presenterModel.plan stays null. A later close click then finds no upsell,
         * calls processPendingPlan, which returns at once, and only the continue event is tracked.
         */
        override fun onError(exception: Throwable) {
            val errorMvp = errorMessageFactory.mapError(exception)
            viewIfReady?.run {
                hideLoading()
                attachPresenter(errorMvp)
            }
        }
    }
}

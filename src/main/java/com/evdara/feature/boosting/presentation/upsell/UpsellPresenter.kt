/*
 * Runs an upsell screen that loads a related premium plan, renders it, and starts purchases
 * through the billing repository. initialize stores the source and the base plan in the shared
 * state, starts billing, requests the upsell plan and sends a view event. The observer then stores
 * the loaded plan as previousPlan, renders its header, features, prices and banner, and queries
 * SKU details. Billing callbacks toggle loading dialogs; after a consumed purchase they show a
 * success subtitle and send a category-specific event. Purchasing needs a Known source; an Unknown
 * source opens the room selector instead.
 */
package com.evdara.feature.boosting.presentation.upsell

import com.evdara.analytics.Analytics
import com.evdara.analytics.AnalyticsEvent
import com.evdara.analytics.AnalyticsEvents
import com.evdara.billing.BillingRepository
import com.evdara.common.utils.ResourceHelper
import com.evdara.data.model.purchase.Plan
import com.evdara.data.model.purchase.PremiumPlanCategory
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.premium.GetPremiumCategoryUseCase
import com.evdara.domain.preferences.AppPreferences
import com.evdara.error.ErrorHandler
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.namewithiconlistview.NameWithIconMvp
import com.evdara.presentation.navigation.ScreenNavigator
import com.evdara.presentation.premium.PremiumSource
import es.inmovens.badi.R

class UpsellPresenter(
    private val presenterModel: BoostingUpsellState,
    private val getPremiumPlanUseCase: GetPremiumCategoryUseCase,
    private val billingRepository: BillingRepository,
    private val navigator: ScreenNavigator,
    private val moduleNavigator: ModuleNavigator,
    private val errorMessageFactory: ErrorHandler,
    private val resourceProvider: ResourceHelper,
    private val preferencesHelper: AppPreferences,
    private val analytics: Analytics
) : ReadinessPresenter<BoostingUpsellView>(), BoostingUpsellPresenter {

    /** Runs the block on the view only while it is attached and ready. */
    private fun whenReady(block: BoostingUpsellView.() -> Unit) {
        // When viewIfReady is null the block is not run, so UI calls made while no ready view
        // exists are dropped.
        viewIfReady?.block()
    }
    /**
     * Builds the continue event from room and user ids; used for the checkout event on primary
     * click.
     */
    private object BoostPlanMapperOne : (Int?, Int) -> AnalyticsEvent? {
        override fun invoke(roomId: Int?, userId: Int): AnalyticsEvent? = AnalyticsEvents.upsellBoostingContinue(roomId, userId)
    }

    /**
     * Builds the view event that initialize sends once.
     */
    private object BoostPlanMapperTwo : (Int?, Int) -> AnalyticsEvent? {
        override fun invoke(roomId: Int?, userId: Int): AnalyticsEvent? = AnalyticsEvents.upsellBoostingView(roomId, userId)
    }

    override fun initialize(planContext: PremiumSource?, badiPlus: Plan) {
        with(presenterModel) {
            // A null source becomes Unknown, which later routes both clicks to the room selector
            // instead of a purchase.
            this.planContext = planContext ?: PremiumSource.Unknown
            this.badiPlus = badiPlus
        }

        view?.run {
            showLoading()
            hideError()
        }

        billingRepository.start()
        // Registering as listener routes billing callbacks such as onBillingReady and
        // onPurchaseConsumed to this presenter.
        billingRepository.listener = this
        loadPremiumPlan(badiPlus)
        dispatchPlanViewEvent()
    }

    override fun onNavigationClick() = navigator.finishCancelled()

    override fun onPurchaseDismissed() = navigator.finishOk()

    override fun onPrimaryClick() {
        // Does nothing until the observer has stored previousPlan; once it has, the checkout event
        // is sent in both branches.
        presenterModel.previousPlan?.run {
            if (presenterModel.planContext is PremiumSource.Unknown) {
                moduleNavigator.createPremiumRoomSelectorArgs(view, this)
            } else {
                purchasePlan(this)
            }

            dispatchCheckoutEvent()
        }
    }

    override fun onSecondaryClick() {
        if (presenterModel.planContext is PremiumSource.Unknown) {
            moduleNavigator.createPremiumRoomSelectorArgs(view, presenterModel.badiPlus)
        } else {
            purchasePlan(presenterModel.badiPlus)
        }
    }

    override fun detachView() {
        // Releases billing and the pending plan request before the base class detaches the view.
        billingRepository.stop()
        getPremiumPlanUseCase.dispose()
        super.detachView()
    }

    override fun onBillingReady() {
        // SKU details are queried here only when isClientReady reports false and a plan has
        // already loaded.
        if (!billingRepository.isClientReady()) {
            presenterModel.previousPlan?.let { trackBoostPurchase(it) }
        }
    }

    override fun onPurchasePending() {
        whenReady {
            showDialogLoading()
        }
    }

    override fun onServiceDisconnected() {
        whenReady {
            showLoading()
            hideDialogLoading()
        }
    }

    override fun onPurchaseConsumed() {
        whenReady {
            hideDialogLoading()
            // premiumPlanPurchased is assigned in purchasePlan; reading it before any purchase
            // throws because it is lateinit.
            showSuccessSubtitle(getSuccessSubtitle(presenterModel.premiumPlanPurchased))
            dispatchFeatureEvent()
        }
    }

    override fun onSkuDetailsLoaded() {
        // Content is shown only once the upsell plan has loaded.
        presenterModel.previousPlan?.let {
            whenReady {
                showContent()
            }
        }
    }

    override fun onPurchaseError() {
        whenReady {
            hideDialogLoading()
            // The callback carries no cause, so a plain Exception is mapped to get a generic
            // error.
            attachPresenter(errorMessageFactory.mapError(Exception()))
        }
    }

    /**
     * Known sources report their capability key; any other source reports "overview".
     */
    private fun getPlanSource() = presenterModel.planContext.let {
        when (it) {
            is PremiumSource.Known -> it.capabilityType.key
            else -> "overview"
        }
    }

    /**
     * UpsellBadiPlus picks the combined boost-and-plus text; every other category gets the plain
     * subtitle.
     */
    private fun getSuccessSubtitle(planDetails: Plan) = when (planDetails.premiumPlanCategory) {
        is PremiumPlanCategory.UpsellBadiPlus -> R.string.boost_and_plus_success_screen_text

        else -> R.string.badi_plus_success_subtitle
    }.let { resourceProvider.getStringOrEmpty(it) }

    private fun purchasePlan(planDetails: Plan) = presenterModel.planContext
        .let {
            // Stored before launching so the later consumed callback can choose the subtitle and
            // event for this plan.
            presenterModel.premiumPlanPurchased = planDetails
            // The cast throws for an Unknown source, so both click handlers check for Unknown
            // before calling this.
            with (it as PremiumSource.Known) {
                billingRepository.launchPurchaseFlow(planDetails.productId, roomId, planDetails.productReference)
            }
        }

    private fun trackBoostPurchase(planDetails: Plan) {
        presenterModel.badiPlus.let {
            // Queries the base plan's product reference and the loaded plan's in one call, base
            // first.
            billingRepository.querySkuDetails(listOf(it.productReference, planDetails.productReference))
        }
    }

    private fun showPurchaseSuccess(planDetails: Plan) {
        whenReady {
            showPlanHeader(planDetails)
            showPlanFeatures(planDetails)
            showPlanDetails(planDetails)
            showPlanBanner(planDetails)
            showContent()
        }
    }

    private fun showPlanFeatures(planDetails: Plan) {
        // Each capability item becomes a row with a check icon and the item's title.
        val features = planDetails.capabilityItems.map {
            NameWithIconMvp(R.drawable.ic_check, it.title)
        }

        whenReady { showFeatures(features) }
    }

    private fun showPlanBanner(planDetails: Plan) =
        planDetails.additionalInfo?.description?.let {
            whenReady { showAdditionalInfo(it) }
        }

    private fun showPlanDetails(planDetails: Plan) {
        with(planDetails.pricing) {
            // Each price part is shown only when non-null, so a plan without a pre-discount value
            // shows no crossed price.
            preDiscountValue?.let { whenReady { showCrossedPrice(it) } }
            purchaseValue?.let { whenReady { showPurchasePrice(it) } }
            vat?.let { whenReady { showVat(it) } }
        }
    }

    /**
     * Header comes from the first paid items group's title; an empty list or a null title shows no header.
     */
    private fun showPlanHeader(planDetails: Plan) =
            planDetails
                    .paidPlanItems
                    .takeIf {
                        it.isNotEmpty()
                    }?.first()?.title?.let {
                        whenReady { showHeader(it) }
                    }

    private fun dispatchCheckoutEvent() = dispatchPlanEvent(BoostPlanMapperOne)

    private fun dispatchPlanViewEvent() = dispatchPlanEvent(BoostPlanMapperTwo)

    private fun dispatchPlanEvent(mapper: (Int?, Int) -> AnalyticsEvent?) =
            (presenterModel.planContext as? PremiumSource.Known)?.roomId.let {
                mapper.invoke(it, preferencesHelper.userId)
            }?.let(analytics::trackEvent)

    private fun dispatchFeatureEvent() = dispatchPlanEvent { roomId: Int?, userId: Int ->
        presenterModel.premiumPlanPurchased.premiumPlanCategory.let {
            // BadiMatching events also carry the plan source; other categories return null, so
            // nothing is tracked.
            when (it) {
                is PremiumPlanCategory.UpsellBadiPlus -> AnalyticsEvents.upsellBoostingSuccessView(roomId, userId)
                is PremiumPlanCategory.BadiMatching -> AnalyticsEvents.plusSuccessView(roomId, userId, getPlanSource())
                else -> null
            }
        }
    }

    /**
     * With no upsell on the base plan nothing is requested, and the loading shown in initialize is
     * never hidden.
     */
    private fun loadPremiumPlan(planDetails: Plan) = planDetails.upsell?.let {
        getPremiumPlanUseCase.execute(it.premiumPlanCategory, BoostingUpsellObserver())
    }

    inner class BoostingUpsellObserver : SingleObserverBase<Plan>() {
        override fun onSuccess(boostingUpsell: Plan) {
            (boostingUpsell as Plan).let {
                // Storing previousPlan enables the primary click and the content shown on SKU
                // load.
                presenterModel.previousPlan = it
                showPurchaseSuccess(it)
                trackBoostPurchase(it)
                whenReady {
                    hideLoading()
                }
            }
        }

        override fun onFailure(exception: Throwable) {
            whenReady {
                hideLoading()
                // The failure is mapped to an error and shown after loading is hidden.
                attachPresenter(errorMessageFactory.mapError(exception))
            }
        }
    }
}

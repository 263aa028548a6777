/*
 * Presents a proposed visit and sends the user's response to it. onItemSelected stores the visit
 * id and fetches the visit. LoadVisitCallback then shows the proposal texts, which depend on the
 * EXPRESS_VISIT flag and on whether the visit is express, along with the visit's date and hour.
 * The primary and retry actions send Reject and Accept for the stored id, and
 * AcceptResponseCallback updates the view for both. detachView disposes both use cases.
 */
package com.evdara.presentation.visit

import com.evdara.common.utils.ResourceHelper
import com.evdara.error.ErrorHandler
import com.evdara.core.fragment.getText
import com.evdara.data.behavior.FeatureFlagManager
import com.evdara.data.behavior.ProductFeature
import com.evdara.data.model.visit.Visit
import com.evdara.data.model.visit.VisitAction
import com.evdara.data.usecase.base.SingleObserverBase
import com.evdara.domain.usecase.connection.GetVisit
import com.evdara.domain.usecase.connection.RespondToVisit
import com.evdara.featuremodule.FeatureModule
import com.evdara.featuremodule.FeatureModuleInstaller
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator

import es.inmovens.badi.R

class ResponseVisitPresenter(private val responseVisitRequestUseCase: RespondToVisit,
                             private val errorMessageFactory: ErrorHandler,
                             private val getVisitUseCase: GetVisit,
                             private val navigator: ScreenNavigator,
                             private val behaviorProvider: FeatureFlagManager,
                             private val moduleInstaller: FeatureModuleInstaller,
                             private val resourceProvider: ResourceHelper) :
        ReadinessPresenter<VisitView>(), VisitPresenter {

    /**
     * Stays 0 until onItemSelected runs, so a response sent before that carries 0.
     */
    private var visitId = 0

    inner class AcceptResponseCallback : SingleObserverBase<Visit>() {
        override fun onError(exception: Throwable) {
            super.onError(exception)
            view?.attachPresenter(errorMessageFactory.mapError(exception))
        }

        override fun onSuccess(visit: Visit) {
            super.onSuccess(visit)
            // Only VisitActionSixth is handled. Status Third may install the video module and
            // shows the detail, status Fourth shows the item, and any other combination leaves the
            // view unchanged.
            if (visit.action == VisitAction.VisitActionSixth && visit.status == Visit.VisitStatus.VisitStatusThird) {
                installVideoCallModule(visit)
                view?.showDetail(visit)
            } else if (visit.action == VisitAction.VisitActionSixth && visit.status == Visit.VisitStatus.VisitStatusFourth) {
                view?.showItem(visit)
            }
        }

    }

    inner class LoadVisitCallback : SingleObserverBase<Visit>() {
        override fun onError(exception: Throwable) {
            super.onError(exception)
            view?.showEmptyState()
            view?.hideProgress()
            view?.attachPresenter(errorMessageFactory.mapError(exception))
        }

        override fun onSuccess(visit: Visit) {
            view?.showEmptyState()
            view?.hideProgress()
            showVisitProposal(visit)
            // The date and hour are shown only when present; the date goes to showMessage and the
            // hour to showTitle.
            visit.displayLocalDate?.let { date ->
                view?.showMessage(date)
            }
            visit.displayLocalHour?.let { hour ->
                view?.showTitle(hour)
            }
        }
    }

    private fun installVideoCallModule(visit: Visit) {
        // Both the flag and the visit's express field must be true, so a home visit never triggers
        // the install.
        if (behaviorProvider.isEnabled(ProductFeature.EXPRESS_VISIT) && visit.express) {
            moduleInstaller.install(FeatureModule.VIDEO_CALL)
        }
    }

    private fun showVisitProposal(visit: Visit) {
        // With the flag off, no proposal texts are built and the visit type section is hidden.
        if (behaviorProvider.isEnabled(ProductFeature.EXPRESS_VISIT)) {
            val title: String
            val visitType: String
            val description: String
            val image: Int
            // For example, an express visit gets the video title, the express type texts and the
            // video icon; any other visit gets the home texts and the home icon.
            if (visit.express) {
                title = R.string.inbox_popup_video_visit_proposal_seeker_title.getText(resourceProvider)
                visitType = R.string.inbox_popup_visit_proposal_visit_type_express.getText(resourceProvider)
                description = R.string.inbox_popup_visit_proposal_visit_type_express_desc.getText(resourceProvider)
                image = R.drawable.habitat_ic_video_visit
            } else {
                title = R.string.inbox_popup_home_visit_proposal_seeker_title.getText(resourceProvider)
                visitType = R.string.inbox_popup_visit_proposal_visit_type_default.getText(resourceProvider)
                description = R.string.inbox_popup_visit_proposal_visit_type_default_desc.getText(resourceProvider)
                image = R.drawable.habitat_ic_home_visit
            }
            // The title is passed to showError and the type texts to showDialog.
            view?.showDialog(image, visitType, description)
            view?.showError(title)
            view?.showContent()
        } else {
            view?.showRetry()
        }
    }

    override fun onRetryClicked() {
        // Sends Accept for the stored visitId, and the result goes through AcceptResponseCallback.
        responseVisitRequestUseCase.respondToVisit(visitId, RespondToVisit.Response.Accept, AcceptResponseCallback())
    }

    override fun onItemSelected(visitId: Int) {
        // The id is stored before the fetch so that later responses target this visit.
        this.visitId = visitId
        view?.showEmpty()
        view?.showProgress()
        getVisitUseCase.fetchVisit(visitId, LoadVisitCallback())
    }

    override fun onNavigateBack() {
        navigator.finishActivity()
    }

    /**
     * Leaves the screen without sending any response.
     */
    override fun onSecondaryClicked() {
        navigator.finishActivity()
    }

    override fun detachView() {
        // Both use cases are disposed before the base class detaches the view.
        getVisitUseCase.dispose()
        responseVisitRequestUseCase.dispose()
        super.detachView()
    }

    override fun onPrimaryClicked() {
        // Sends Reject, and its result is handled by the same AcceptResponseCallback as Accept.
        responseVisitRequestUseCase.respondToVisit(visitId, RespondToVisit.Response.Reject, AcceptResponseCallback())
    }
}

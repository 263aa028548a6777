/*
 * Drives the listing flow screen. Attaching a view starts loading the listing actions, and the
 * observer records them in the shared presenter model, then shows one option card per known action
 * type. The option callbacks open room creation for a room or an entire apartment, and navigation
 * closes the screen. Detaching disposes the load.
 */
package com.evdara.feature.listing_flow.presentation

import com.evdara.analytics.Analytics
import com.evdara.error.ErrorHandler
import com.evdara.model.PlaceType
import com.evdara.listingflow.action.GetListingActions
import com.evdara.listingflow.action.ListingAction
import com.evdara.listingflow.action.ListingActionType
import com.evdara.presentation.base.ReadinessPresenter
import com.evdara.presentation.navigation.ScreenNavigator
import io.reactivex.observers.DisposableSingleObserver

class ListingFlowPresenterImpl(
    private val navigator: ScreenNavigator,
    private val analytics: Analytics,
    private val listingFlowPresenterModel: ListingFlowPresenterModel,
    private val getListingFlowActions: GetListingActions,
    private val errorMessageFactory: ErrorHandler
) : ReadinessPresenter<ListingFlowView>(),
    ListingFlowPresenter
{
    override fun attachView(view: ListingFlowView) {
        super.attachView(view)
        // Starts the load only after super.attachView, since the observer's callbacks use view.
        getListingFlowActions.execute(GetActionsObserver())
    }

    override fun onFirstOptionSelected() {
        navigator.openRoomCreationForResult(PlaceType.room())
    }

    override fun onSecondOptionSelected() {
        navigator.openRoomCreationForResult(PlaceType.entireApartment())
    }

    override fun onNavigationClicked() {
        view.closeScreen()
    }

    override fun detachView() {
        super.detachView()
        getListingFlowActions.dispose()
    }

    private inner class GetActionsObserver :
        DisposableSingleObserver<List<ListingAction>>()
    {
        override fun onSuccess(actions: List<ListingAction>) {
            // Appends without clearing, then walks every stored action; for example [RentByRooms,
            // CustomAction] shows only the first card.
            listingFlowPresenterModel.actions.addAll(actions.map { it.action })

            listingFlowPresenterModel.actions.forEach { action ->
                when (action) {
                    ListingActionType.RentByRooms -> view.showFirstOption()
                    ListingActionType.RentEntireApartment -> view.showSecondOption()
                    // custom actions have no option to show here
                    is ListingActionType.CustomAction -> {}
                }
            }

        }

        override fun onError(e: Throwable) {
            // Passes the error mapped by the ErrorHandler to the view's attachPresenter.
            view.attachPresenter(errorMessageFactory.mapError(e))
        }
    }
}

/*
 * Provides the presenters for the owner's rooms screens. Two of the methods return the given
 * implementation under an interface type. provideMyRoomsPresenter builds MyRoomsPresenter from a
 * state object, four room use cases, an error handler, analytics and two navigators. The room use
 * cases include GetRoomUseCase, which ConnectionsModule also builds.
 */
package com.evdara.di.factory

import com.evdara.analytics.Analytics
import com.evdara.error.ErrorHandler
import com.evdara.data.usecase.search.GetRoomUseCase
import com.evdara.domain.usecase.sync.ItemDetailTask
import com.evdara.domain.usecase.sync.ItemLoadTask
import com.evdara.domain.usecase.sync.ItemRemoveTask
import com.evdara.featuremodule.ModuleNavigator
import com.evdara.presentation.myrooms.MyRoomPresenter
import com.evdara.presentation.myrooms.MyRoomRentalPresenter
import com.evdara.presentation.myrooms.MyRoomRentalView
import com.evdara.presentation.myrooms.MyRoomsByStatusPresenter
import com.evdara.presentation.myrooms.MyRoomsPresenter
import com.evdara.presentation.myrooms.PresenterState
import com.evdara.presentation.navigation.ScreenNavigator

@Suppress("UNUSED")
class MyRoomsModule {

    /**
     * Returns MyRoomPresenter typed as MyRoomsByStatusPresenter, unchanged.
     */
    fun provideMyRoomsViewPresenter(myRoomsPresenter: MyRoomPresenter): MyRoomsByStatusPresenter =
        myRoomsPresenter

    /**
     * The arguments are passed by position in the same order as the parameters: ItemLoadTask,
     * ItemDetailTask, ItemRemoveTask, then GetRoomUseCase. Reordering them could change which task
     * the presenter calls for each action, unless the constructor types reject the change.
     */
    fun provideMyRoomsPresenter(presenterModel: PresenterState,
                                publishRoomFromID: ItemLoadTask,
                                unPublishRoomFromID: ItemDetailTask,
                                deleteRoomForId: ItemRemoveTask,
                                getRoomFromId: GetRoomUseCase,
                                errorMessageFactory: ErrorHandler,
                                analytics: Analytics,
                                navigator: ScreenNavigator,
                                moduleNavigator: ModuleNavigator): MyRoomsPresenter =
        MyRoomsPresenter(presenterModel, publishRoomFromID, unPublishRoomFromID, deleteRoomForId,
            getRoomFromId, errorMessageFactory, analytics, navigator, moduleNavigator)

    /**
     * Returns MyRoomRentalPresenter typed as MyRoomRentalView, unchanged.
     */
    fun provideMyRoomRentalPresenter(myRoomRentalPresenter: MyRoomRentalPresenter): MyRoomRentalView =
        myRoomRentalPresenter
}

/*
 * Supplies two things for suggested rooms: a new SuggestedRoomsPresenterModel on each call, and
 * the given SuggestedRoomsPresenterImpl returned unchanged, typed as SuggestedRoomsPresenter.
 */
package com.evdara.di.factory

import com.evdara.presentation.suggestedrooms.SuggestedRoomsPresenter
import com.evdara.presentation.suggestedrooms.SuggestedRoomsPresenterImpl
import com.evdara.presentation.suggestedrooms.SuggestedRoomsPresenterModel

class SuggestedRoomsModule {

    fun provideSuggestedRoomsRouter() = SuggestedRoomsPresenterModel()

    fun provideSuggestedRoomsPresenter(suggestedRoomsPresenter: SuggestedRoomsPresenterImpl): SuggestedRoomsPresenter {
        return suggestedRoomsPresenter
    }
}

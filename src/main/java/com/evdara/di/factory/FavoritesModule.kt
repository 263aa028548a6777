/*
 * Binds a ScreenPresenter to the Presenter type by returning the given instance unchanged.
 */
package com.evdara.di.factory

import com.evdara.presentation.di.Presenter
import com.evdara.presentation.di.ScreenPresenter

@Suppress("UNUSED")
class FavoritesModule {

    fun provideFavoritesPresenter(favoritesPresenter: ScreenPresenter): Presenter = favoritesPresenter

}

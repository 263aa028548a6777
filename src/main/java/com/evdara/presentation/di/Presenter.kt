package com.evdara.presentation.di

import com.evdara.presentation.base.PresenterLifecycle
import com.evdara.presentation.search.SearchItemListener

/**
 * Interface for presenters for the favorites list.
 */
interface Presenter : PresenterLifecycle<FavoritesView>, SearchItemListener {

    /**
     * When an item is clicked a user must open room detail to see more information.
     *
     * @param position the position of the item that was clicked
     */
    fun onItemClick(position: Int)

    /**
     * Fills the holder for position, which must be below getItemCount().
     */
    fun bindItem(holder: FavoritesAdapter.ItemHolder, position: Int)

    fun onSearchClicked()

    fun onFavoriteToggled(position: Int)

    /**
     * Called by the endless scroll listener when the list nears its end.
     */
    fun refresh()

    fun getItemCount(): Int

    fun onResume()

}

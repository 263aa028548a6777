/*
 * Supplies count, binding and click handling to SimilarRoomsAdapter by position.
 */
package com.evdara.presentation.roomdetail

interface SimilarRoomsPresenter {

    fun getItemCount(): Int

    fun bindItem(holder: SimilarRoomsAdapter.SimilarRoomViewHolder, position: Int)

    fun onItemClick(position: Int)

}

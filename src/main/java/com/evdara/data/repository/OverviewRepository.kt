/*
 * Passes status, message and room-type requests straight to the remote overview source.
 * observeRoomAt maps a 0-based position to a 1-based page with a limit of one; for example,
 * position 0 fetches page 1. It then unwraps the holder and keeps the first room.
 */
package com.evdara.data.repository

import com.evdara.model.Holder
import com.evdara.model.Page
import com.evdara.model.Room
import com.evdara.data.repository.api.OverviewRemoteDataSource

class OverviewRepository(private val overviewRemoteDataSource: OverviewRemoteDataSource) {

    fun observeStatus() = overviewRemoteDataSource.fetchMessage()

    fun observeSummaries() = overviewRemoteDataSource.fetchRoomTypes()

    // pages are 1-based and hold a single room each
    fun observeRoomAt(position: Int) =
        Page.ofPageAndLimit(position + 1, 1)
            .let(overviewRemoteDataSource::fetchRooms)
            .map(::unwrapRooms)
            .map(::firstRoom)

    fun observeOverview() = overviewRemoteDataSource.fetchStatus()

    companion object {

        private fun unwrapRooms(holder: Holder<List<Room>>): List<Room> = holder.value()

        // An empty page, such as a position past the last room, yields Room.createDefault()
        // instead of an error.
        private fun firstRoom(rooms: List<Room>): Room = if (rooms.isEmpty()) {
            Room.createDefault()
        } else {
            rooms[0]
        }
    }
}

/*
 * Wraps the list of room collections in one top-level object.
 */
package com.evdara.data.remote.entity.roomcollections

data class RoomCollectionsRemote(val collections: List<RoomCollectionRemote>)

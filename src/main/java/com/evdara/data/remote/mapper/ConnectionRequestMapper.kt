/*
 * Builds a UserProfile from a connection request payload, handing the nested user to
 * UserInfoMapper and the room to RoomMapper, and copying the remaining fields onto builder
 * setters.
 */
package com.evdara.data.remote.mapper

import com.evdara.mapping.RoomMapper
import com.evdara.data.remote.entity.ConnectionRequestDataRemote
import com.evdara.data.remote.entity.ConnectionRequestRemote
import com.evdara.model.Optional
import com.evdara.model.UserProfile

class ConnectionRequestMapper(private val userRemoteMapper: UserInfoMapper,
                              private val roomMapper: RoomMapper) {

    private fun mapConnectionRequest(remote: ConnectionRequestRemote): UserProfile {
        // Each remote field goes to the builder setter beside it, whatever that setter's name
        // suggests; some values are wrapped in Optional.of and the rest are passed as they are.
        return UserProfile.newBuilder()
                .setUser(userRemoteMapper.map(remote.user))
                .setPhotos(roomMapper.mapRoom(remote.room))
                .setHometown(Optional.of(remote.message))
                .setVerified(remote.no_message_behavior)
                .setName(remote.sent_at_in_words)
                .setDiscoverableOption(Optional.of(remote.visit_requested))
                .setBio(Optional.of(remote.action))
                .setFlaggedOption(Optional.of(remote.pay_to_match_required))
                .build()
    }

    fun map(remote: ConnectionRequestDataRemote?): UserProfile {
        // A null payload or a payload with null data yields UserProfile.createDefault() rather
        // than null, so callers get a profile in both cases.
        return remote?.data?.let { mapConnectionRequest(it) } ?: UserProfile.createDefault()
    }
}

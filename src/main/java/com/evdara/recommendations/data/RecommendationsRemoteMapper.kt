/*
 * Turns a recommendations response into a list of search preferences by passing each user entry
 * through the user info mapper, keeping the response order.
 */
package com.evdara.recommendations.data

import com.evdara.Mapper
import com.evdara.data.remote.entity.UserRemote
import com.evdara.data.remote.mapper.UserInfoMapper
import com.evdara.model.SearchPreferences
import com.evdara.feature.recommendations.data.entity.RecommendationsRemote

class RecommendationsRemoteMapper(
        private val userRemoteMapper: UserInfoMapper) :
        Mapper<RecommendationsRemote, List<SearchPreferences>> {

    override fun map(item: RecommendationsRemote): List<SearchPreferences> {
        val users: List<UserRemote> = item.users

        // An empty user list yields an empty list, not an error.
        return users.map { userRemoteMapper.map(it) }
    }
}

/*
 * Response wrapper holding the list of recommended users returned by the remote source.
 */
package com.evdara.feature.recommendations.data.entity

import com.evdara.data.remote.entity.UserRemote

data class RecommendationsRemote(
    val users: List<UserRemote>
)

/*
 * Wraps a list of UserRemote entries under a single users property.
 */
package com.evdara.data.remote.entity.recommendations

import com.evdara.data.remote.entity.UserRemote

data class RecommendationsRemote(val users: List<UserRemote>)

package com.evdara.data.remote.entity

/**
 * Nullable data wrapper whose score is also nullable, so readers must check both levels.
 */
data class ListerScoreRemote(val data: ListerScoreDataRemote?)

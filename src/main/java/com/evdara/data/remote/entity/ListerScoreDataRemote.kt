package com.evdara.data.remote.entity

/**
 * Holds a lister score as nullable text rather than a number.
 */
data class ListerScoreDataRemote(val lister_score: String?)

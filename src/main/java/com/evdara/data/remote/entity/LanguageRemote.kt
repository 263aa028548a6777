package com.evdara.data.remote.entity

/**
 * Wraps a single integer language identifier, with no default and no null allowed.
 */
data class LanguageRemote(val language_id: Int)

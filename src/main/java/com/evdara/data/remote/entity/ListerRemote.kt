package com.evdara.data.remote.entity

/**
 * Lister first name, a mutable age, and a score kept as nullable text.
 */
data class ListerRemote(val first_name: String,
                        var age: Int,
                        val lister_score: String?)

/*
 * Groups eight non-null String fields into one immutable value, and none has a default, so every
 * constructor call must supply all eight.
 */
package com.evdara.data.remote.entity.visit

data class VisitExpressInfoRemote(
    val app_key: String,
    val receiver_name: String,
    val receiver_id: String,
    val ticket: String,
    val finish_hour: String,
    val signature: String,
    val sequence: String,
    val user_id: String
)

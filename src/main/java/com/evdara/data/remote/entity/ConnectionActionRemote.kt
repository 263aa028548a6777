package com.evdara.data.remote.entity

/**
 * Both fields are required strings; action values are not restricted here.
 */
data class ConnectionActionRemote(val action: String,
                                  val label: String)

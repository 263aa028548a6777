package com.evdara.data.remote.entity

/**
 * All five flags are required; equality compares every flag.
 */
data class ConnectionActionsRemote(val message: Boolean,
                                   val archive: Boolean,
                                   val report: Boolean,
                                   val leave: Boolean,
                                   val video_call: Boolean)

package com.evdara.roomviewers.domain

/* The complete wrapper */
data class RoomViewers(val viewers: List<RoomViewer>,val nextToken: String?)

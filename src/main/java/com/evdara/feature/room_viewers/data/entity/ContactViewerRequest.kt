package com.evdara.feature.room_viewers.data.entity

/**
 * Body of POST /v1/viewers/contact: the lister's room, the viewer to contact and the optional
 * message. Property names are the serialized keys.
 */
data class ContactViewerRequest(
    val room_id: Int,
    val user_to_contact: Int,
    val message: String?
)

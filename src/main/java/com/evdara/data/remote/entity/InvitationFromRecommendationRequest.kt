/*
 * Request body pairing a user and a room, with a nullable message that can be reassigned.
 */
package com.evdara.data.remote.entity

data class InvitationFromRecommendationRequest(val user_id: Int,
                                               val room_id: Int,
                                               var message: String?)

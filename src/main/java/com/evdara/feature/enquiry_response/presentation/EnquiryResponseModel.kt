/*
 * Mutable holder pairing an optional user profile with an integer position.
 */
package com.evdara.feature.enquiry_response.presentation

import com.evdara.model.UserProfile

class EnquiryResponseModel {
    var connectionRequest: UserProfile? = null
    /**
     * Stays -1 until a caller assigns a position.
     */
    var position: Int = -1
}

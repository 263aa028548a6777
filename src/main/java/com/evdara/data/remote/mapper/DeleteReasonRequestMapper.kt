/*
 * Builds a DeleteReasonRequest from a UserRole and three nullable strings, sending the role as a
 * lowercase label.
 */
package com.evdara.data.remote.mapper

import com.evdara.data.remote.entity.DeleteReasonRequest
import com.evdara.model.UserRole

class DeleteReasonRequestMapper {

    fun toDeleteReasonRequest(accountMode: UserRole, reason: String?, otherReason: String?, closureNotice: String?): DeleteReasonRequest {
        // Every role for which isLister() is false is sent as "seeker". The strings pass through
        // unchanged, null included.
        return DeleteReasonRequest(
            if (accountMode.isLister()) "lister" else "seeker",
            reason,
            otherReason,
            closureNotice
        )
    }
}

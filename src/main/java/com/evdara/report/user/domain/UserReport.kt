/*
 * User report made of a numeric reason code and optional feedback; the factory methods fix the
 * code, so their callers need not pass raw numbers. Only createWithFeedback carries text, e.g.
 * createForWrongSector(5) gives UserReport(5, 2, null).
 */
package com.evdara.report.user.domain

data class UserReport(val id: Int,
                      val reason: Int,
                      val feedback: String?) {

    companion object {
        private const val REASON_IS_CHEATING = 1
        private const val REASON_IS_IN_THE_WRONG_SECTOR = 2
        private const val REASON_IS_NO_LONGER_AVAILABLE = 6
        /**
         * Typed String? so that it fits the nullable feedback parameter.
         */
        private val NO_FEEDBACK: String? = null

        fun createWithFeedback(id: Int, feedback: String) = UserReport(id, REASON_IS_CHEATING, feedback)
        fun createForWrongSector(id: Int) = UserReport(id, REASON_IS_IN_THE_WRONG_SECTOR, NO_FEEDBACK)
        fun createForNoLongerAvailable(id: Int) = UserReport(id, REASON_IS_NO_LONGER_AVAILABLE, NO_FEEDBACK)
    }

}

/*
 * Wraps the prefill payload under a single data field and adds nothing else.
 */
package com.evdara.feature.visits.data.entity

data class VisitPrefillInformationRemote(
        val data: VisitPrefillInformationDataRemote
)

/*
 * Wraps a VisitDetailedDataRemote in one non-null data field.
 */
package com.evdara.data.remote.entity

data class VisitResponseRemote(val data: VisitDetailedDataRemote)

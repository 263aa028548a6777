/*
 * Closed root type for every kind of visit timeline row.
 */
package com.evdara.presentation.visit

sealed class VisitTimelineItem

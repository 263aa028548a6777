/*
 * Timeline item that carries only a string resource title.
 */
package com.evdara.presentation.visit

import androidx.annotation.StringRes

data class SimpleEvent(@StringRes val title: Int) : VisitTimelineItem()

/*
 * Timeline entry holding string resource ids for title, description and link text, plus a view-id
 * link.
 */
package com.evdara.presentation.visit

import androidx.annotation.IdRes
import androidx.annotation.StringRes

data class ComplexEventWithLink(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val textLink: Int,
        @IdRes val link: Int) : VisitTimelineItem()

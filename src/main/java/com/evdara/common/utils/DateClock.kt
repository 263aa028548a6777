/*
 * Gives the current time as a new Date on each now() call.
 */
package com.evdara.common.utils

import java.util.Date

class DateClock {

    fun now(): Date = Date()

}

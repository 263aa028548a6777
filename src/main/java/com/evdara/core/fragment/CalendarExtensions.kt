/*
 * Shorthand getters for Calendar fields. getMonth is zero-based, and addThreeDays mutates and
 * returns the receiver.
 */
package com.evdara.core.fragment

import java.util.Calendar

fun Calendar.getDayOfMonth() = this[Calendar.DAY_OF_MONTH]

fun Calendar.getYear() = this[Calendar.YEAR]

fun Calendar.getMonth() = this[Calendar.MONTH]

fun Calendar.addThreeDays() = this.apply { this.add(Calendar.DAY_OF_MONTH, 3) }

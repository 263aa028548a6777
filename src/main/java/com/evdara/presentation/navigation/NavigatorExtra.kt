/*
 * Pairs a string key with a Serializable value; equality compares both.
 */
package com.evdara.presentation.navigation

import java.io.Serializable

data class NavigatorExtra(val key: String, val value: Serializable)

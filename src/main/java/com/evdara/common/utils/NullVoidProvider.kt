/*
 * Exposes a typed null Void for callers that need a Void? value.
 */
package com.evdara.common.utils

val nullValue: Void? = null

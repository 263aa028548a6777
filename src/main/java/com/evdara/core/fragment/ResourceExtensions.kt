/*
 * Treats the receiver Int as a string resource ID and resolves it through getStringOrEmpty.
 */
package com.evdara.core.fragment

import com.evdara.common.utils.ResourceHelper

fun Int.getText(resourceProvider: ResourceHelper): String = resourceProvider.getStringOrEmpty(this)

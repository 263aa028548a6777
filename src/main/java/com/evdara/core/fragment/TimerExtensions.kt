/*
 * Cancels the timer, then purges its queue of cancelled tasks.
 */
package com.evdara.core.fragment

import java.util.Timer

fun Timer.cancelAndPurge() {
    cancel()
    purge()
}

/*
 * Adds a blocking await to Play services tasks: Tasks.await holds the calling thread until the
 * task finishes, then returns its result or throws if the task failed.
 */
package com.evdara.data

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

fun <T> Task<T>.await(): T {
    return Tasks.await(this)
}

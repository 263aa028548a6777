/*
 * Same contract as EventStreamProvider: getStream returns an RxJava Scheduler.
 */
package com.evdara.stream;

import io.reactivex.Scheduler;

public interface EventStreamSource {
    Scheduler getStream();
}

/*
 * Single-method contract that hands out an RxJava Scheduler through getStream.
 */
package com.evdara.stream;

import io.reactivex.Scheduler;

public interface EventStreamProvider {
    Scheduler getStream();
}

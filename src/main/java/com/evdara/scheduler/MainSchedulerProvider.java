package com.evdara.scheduler;

import com.evdara.stream.EventStreamProvider;

import io.reactivex.Scheduler;

/**
 * Returns the value of Schedulers.io() on each call. Nothing is cached here.
 */
public class MainSchedulerProvider implements EventStreamProvider {

    @Override
    public Scheduler getStream() {
        return io.reactivex.schedulers.Schedulers.io();
    }
}

package com.evdara.scheduler;

import com.evdara.stream.EventStreamSource;

import io.reactivex.Scheduler;

/**
 * Returns the value of AndroidSchedulers.mainThread() on each call. Nothing is cached here.
 */
public class IoSchedulerProvider implements EventStreamSource {

    @Override
    public Scheduler getStream() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }
}

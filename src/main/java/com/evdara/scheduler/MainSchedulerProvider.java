package com.evdara.scheduler;

import com.evdara.stream.EventStreamProvider;

import f.a.n;

/**
 * Returns the value of f.a.z.a.a() on each call. Nothing is cached here.
 */
public class MainSchedulerProvider implements EventStreamProvider {

    @Override
    public n getStream() {
        return f.a.z.a.a();
    }
}

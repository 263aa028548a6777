package com.evdara.scheduler;

import com.evdara.stream.EventStreamSource;

import f.a.n;

/**
 * Returns the value of f.a.t.b.a.a() on each call. Nothing is cached here.
 */
public class IoSchedulerProvider implements EventStreamSource {

    @Override
    public n getStream() {
        return f.a.t.b.a.a();
    }
}

package com.evdara.stream;

import f.a.n;

/**
 * Declares the same getStream() as EventStreamProvider, but neither type extends the other.
 */
public interface EventStreamSource {
    n getStream();
}

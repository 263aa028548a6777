package com.evdara.stream;

import f.a.n;

/**
 * Unrelated to EventStreamSource; a class must implement both to serve as either.
 */
public interface EventStreamProvider {
    n getStream();
}

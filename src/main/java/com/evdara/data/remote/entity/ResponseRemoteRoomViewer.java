/*
 * Wraps one value of any type, fixed at construction and read back through a getter.
 */
package com.evdara.data.remote.entity;

public final class ResponseRemoteRoomViewer<T> {
    private final T data;

    public ResponseRemoteRoomViewer(T data) {
        this.data = data;
    }

    public final T getData() {
        return data;
    }
}

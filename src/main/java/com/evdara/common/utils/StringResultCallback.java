/*
 * Single-method callback receiving one string result, as used by ActivityResultHandler.
 */
package com.evdara.common.utils;

public interface StringResultCallback {
    void onResult(String result);
}

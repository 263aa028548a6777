/*
 * Reports either a list of path strings or a failure exception.
 */
package com.evdara.common.utils;

import java.util.List;

public interface ResultCallback {
    void onSuccess(List<String> paths);

    void onError(Exception e);
}

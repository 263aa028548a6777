package com.evdara.common.utils;

import timber.log.Timber;

/**
 * The app's logger: a thin static facade over Timber. log and debug write at debug level, info at
 * info level and error at error level; nothing is written until a Timber tree is planted.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String message) {
        Timber.d(message);
    }

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void error(String message) {
        Timber.e(message);
    }
}

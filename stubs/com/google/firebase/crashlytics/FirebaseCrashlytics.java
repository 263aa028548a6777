// Stand-in for com.google.firebase:firebase-crashlytics (not served): accepts user id, keys and exceptions and sends nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
    }

    public void setCustomKey(String key, boolean value) {
    }

    public void setCustomKey(String key, double value) {
    }

    public void setCustomKey(String key, float value) {
    }

    public void setCustomKey(String key, int value) {
    }

    public void setCustomKey(String key, long value) {
    }

    public void setCustomKey(String key, String value) {
    }

    /**
     * Drops the throwable; the real Crashlytics records it as a non-fatal report.
     */
    public void recordException(Throwable throwable) {
    }
}

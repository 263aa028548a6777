/*
 * Wraps the fragment's confirmation handler as a Kotlin no-argument function, so invoking it runs
 * onConfirmed on the stored fragment and returns null.
 */
package com.evdara.presentation.myrooms;

import kotlin.jvm.functions.Function0;

/**
 * Callback that forwards to {@link MyRoomActionsFragment#onConfirmed()}.
 */
public final class ConfirmedAction implements Function0 {
    public final MyRoomActionsFragment fragment;

    public ConfirmedAction(MyRoomActionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.onConfirmed();
        return null;
    }
}

/*
 * Provider that returns a new empty PresenterState on each get, so no two presenters share state;
 * the factory itself is a lazily created singleton in a nested holder class.
 */
package com.evdara.presentation.myrooms;

import javax.inject.Provider;

public final class PresenterStateFactory implements Provider {

    public static PresenterStateFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PresenterState newState() {
        return new PresenterState();
    }

    @Override
    public PresenterState get() {
        return newState();
    }

    private static final class Holder {
        private static final PresenterStateFactory INSTANCE = new PresenterStateFactory();
    }
}

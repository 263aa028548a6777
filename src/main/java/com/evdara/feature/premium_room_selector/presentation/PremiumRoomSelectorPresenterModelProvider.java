/*
 * Supplies fresh PresenterModel objects for injection through one shared factory; the holder class
 * creates that factory on first use of getInstance.
 */
package com.evdara.feature.premium_room_selector.presentation;

import javax.inject.Provider;

public final class PremiumRoomSelectorPresenterModelProvider implements Provider {

    public static PremiumRoomSelectorPresenterModelProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static PresenterModel createPresenter() {
        return new PresenterModel();
    }

    @Override
    public PresenterModel get() {
        // Each call builds a new PresenterModel, so callers never share its state.
        return createPresenter();
    }

    private static final class Holder {
        private static final PremiumRoomSelectorPresenterModelProvider INSTANCE
                = new PremiumRoomSelectorPresenterModelProvider();
    }
}

package com.evdara.presentation.j;

import javax.inject.Provider;

/**
 * Has no dependencies, so every get() returns a fresh FilterScreen.
 */
public final class FilterModuleFactory implements Provider<FilterScreen> {
    public static FilterScreen create() {
        return new FilterScreen();
    }

    @Override
    public FilterScreen get() {
        return create();
    }
}

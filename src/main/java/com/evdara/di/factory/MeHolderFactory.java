/*
 * Supplies a MeHolder from ProfileUseCaseModule, which needs no other dependency; get() and the
 * static provideScreen both end in one module call whose result is null-checked, and nothing is
 * cached between calls.
 */
package com.evdara.di.factory;

import com.evdara.presentation.listing.MeHolder;

public final class MeHolderFactory implements javax.inject.Provider {
    private final ProfileUseCaseModule component;

    public MeHolderFactory(ProfileUseCaseModule component) {
        this.component = component;
    }

    public static MeHolderFactory create(ProfileUseCaseModule component) {
        return new MeHolderFactory(component);
    }

    /**
     * The MeHolder comes from ProfileUseCaseModule.provideProfilePresenterModel.
     * ScreenPresenterFactory takes a MeHolder as its first dependency.
     */
    public static MeHolder provideScreen(ProfileUseCaseModule component) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(component.provideProfilePresenterModel());
    }

    @Override
    public MeHolder get() {
        return provideScreen(component);
    }
}

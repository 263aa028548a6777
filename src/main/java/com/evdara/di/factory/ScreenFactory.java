package com.evdara.di.factory;

import com.evdara.presentation.listing.MeHolder;

public final class ScreenFactory implements h.a.a {
    private final ProfileUseCaseModule component;

    public ScreenFactory(ProfileUseCaseModule component) {
        this.component = component;
    }

    public static ScreenFactory create(ProfileUseCaseModule component) {
        return new ScreenFactory(component);
    }

    /**
     * The MeHolder comes from ProfileUseCaseModule.provideProfilePresenterModel.
     * ScreenPresenterFactory takes a MeHolder as its first dependency.
     */
    public static MeHolder provideScreen(ProfileUseCaseModule component) {
        return e.b.b_2.d(component.provideProfilePresenterModel());
    }

    @Override
    public MeHolder get() {
        return provideScreen(component);
    }
}

package com.evdara.di.factory;

public final class NameFactory implements h.a.a {
    private final AppModule component;

    public NameFactory(AppModule component) {
        this.component = component;
    }

    public static NameFactory create(AppModule component) {
        return new NameFactory(component);
    }

    /**
     * Despite the name, the value is AppModule.provideVersionName, passed through e.b.b_2.d.
     */
    public static String provideName(AppModule component) {
        return e.b.b_2.d(component.provideVersionName());
    }

    @Override
    public String get() {
        return provideName(component);
    }
}

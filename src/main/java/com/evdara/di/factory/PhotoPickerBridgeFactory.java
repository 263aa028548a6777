/*
 * Supplies the PhotoPickerBridge returned by ActivityModule.provideSystemClock and needs no
 * dependency beyond the module itself. get() forwards to the static provideSettings, which throws
 * NullPointerException if the module returns null, so either entry point gives the same checked
 * result.
 */
package com.evdara.di.factory;

import com.evdara.common.utils.PhotoPickerBridge;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PhotoPickerBridgeFactory implements Provider<PhotoPickerBridge> {
    private final ActivityModule component;

    public PhotoPickerBridgeFactory(ActivityModule component) {
        this.component = component;
    }

    public static PhotoPickerBridgeFactory create(ActivityModule component) {
        return  new PhotoPickerBridgeFactory(component);
    }

    public static PhotoPickerBridge provideSettings(ActivityModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSystemClock());
    }

    @Override
    public PhotoPickerBridge get() {
        return provideSettings(component);
    }
}

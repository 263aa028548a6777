/*
 * Wraps ActivityModule.provideIdGenerator as a Provider of MediaPicker with no other dependencies.
 * get() forwards to the static provideImageUtils on every call.
 */
package com.evdara.di.factory;

public final class ImageUtilsFactory implements javax.inject.Provider {
    private final ActivityModule module;

    public ImageUtilsFactory(ActivityModule module) {
        this.module = module;
    }

    public static ImageUtilsFactory create(ActivityModule module) {
        return new ImageUtilsFactory(module);
    }

    public static com.evdara.common.utils.media.MediaPicker provideImageUtils(ActivityModule instance) {
        // A null from provideIdGenerator makes checkNotNullFromProvides throw NullPointerException
        // instead of returning it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideIdGenerator());
    }

    @Override
    public com.evdara.common.utils.media.MediaPicker get() {
        return provideImageUtils(this.module);
    }
}

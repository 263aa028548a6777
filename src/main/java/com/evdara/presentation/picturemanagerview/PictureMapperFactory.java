/*
 * Provider whose one shared instance is created lazily by the holder class on the first
 * getInstance call; each get still returns a new PictureMapper.
 */
package com.evdara.presentation.picturemanagerview;

public final class PictureMapperFactory implements javax.inject.Provider {
    private static final class SingletonHolder {
        private static final PictureMapperFactory INSTANCE = new PictureMapperFactory();
    }

    public static PictureMapperFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PictureMapper newInstance() {
        return new PictureMapper();
    }

    @Override
    public PictureMapper get() {
        return newInstance();
    }
}

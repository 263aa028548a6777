/*
 * Supplies ProfileEditState objects through javax.inject. get() and createState() build a new,
 * reset state on each call, while getInstance() returns one shared factory that the holder class
 * creates lazily on first use.
 */
package com.evdara.presentation.profile.editprofile;

public final class ProfileEditStateFactory implements javax.inject.Provider<ProfileEditState> {

    public static ProfileEditStateFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static ProfileEditState createState() {
        return new ProfileEditState();
    }

    @Override
    public ProfileEditState get() {
        return createState();
    }

    private static final class InstanceHolder {

        private static final ProfileEditStateFactory instance = new ProfileEditStateFactory();
    }
}

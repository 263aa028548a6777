/*
 * Supplies ContactViewerRequestMapper instances. getInstance returns one shared provider, created
 * by the holder class on first use, while get and newPresenter build a new mapper on every call.
 */
package com.evdara.roomviewer.presenter;

import javax.inject.Provider;

public final class ContactViewerRequestMapperProvider implements Provider {

    @Override
    public ContactViewerRequestMapper get() {
        return newPresenter();
    }

    public static ContactViewerRequestMapperProvider getInstance() {
        return Holder.instance;
    }

    public static ContactViewerRequestMapper newPresenter() {
        return new ContactViewerRequestMapper();
    }

    private static final class Holder {
        private static final ContactViewerRequestMapperProvider instance = new ContactViewerRequestMapperProvider();
    }
}

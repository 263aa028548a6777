package com.evdara.presentation.search;

import kotlin.v.c.a;

public final class ShowSearchAction implements a {
    public final ActivityPresenter $autocomplete;
    public final String $it;

    public ShowSearchAction(ActivityPresenter presenter, String str) {
        this.$autocomplete = presenter;
        this.$it = str;
    }

    /**
     * Always returns null; every run shows the search for the string captured at construction.
     */
    @Override
    public final Object c() {
        $autocomplete.showSearch($it);
        return null;
    }
}

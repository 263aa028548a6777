package com.evdara.presentation.search;

import kotlin.v.c.a;

public final class ClearQueryAction implements a {
    public final ActivityPresenter $autocomplete;
    public final String $it;

    public ClearQueryAction(ActivityPresenter presenter, String str) {
        this.$autocomplete = presenter;
        this.$it = str;
    }

    /**
     * Always returns null; the call runs only for clearQuery's effect with the string captured at
     * construction.
     */
    @Override
    public final Object c() {
        $autocomplete.clearQuery($it);
        return null;
    }
}

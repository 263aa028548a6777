/*
 * Zero-argument callback that, when invoked, calls clearQuery on the stored ActivityPresenter with
 * the stored string and returns null.
 */
package com.evdara.presentation.search;

import kotlin.jvm.functions.Function0;

public final class ClearQueryAction implements Function0 {
    public final ActivityPresenter $autocomplete;
    public final String $it;

    public ClearQueryAction(ActivityPresenter presenter, String str) {
        this.$autocomplete = presenter;
        this.$it = str;
    }

    @Override
    public final Object invoke() {
        $autocomplete.clearQuery($it);
        return null;
    }
}

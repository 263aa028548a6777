package com.evdara.data.repository.api;

import f.a.b_2;

public interface CompletableApi {

    /**
     * The parameters are primitive ints, so itemId and filter can never be null.
     */
    b_2 saveItem(int itemId, int filter, String filterValue);
}

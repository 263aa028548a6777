package com.evdara.presentation.listing

import com.evdara.model.AccountSettings

/**
 * Holds the current user model
 */
class MeHolder {

    /**
     * The current user model
     */
    var me: AccountSettings? = null
}

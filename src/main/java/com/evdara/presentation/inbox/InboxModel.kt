/*
 * Mutable holder for inbox state: a category, an optional selected id and connections.
 */
package com.evdara.presentation.inbox

import com.evdara.model.Connection

class InboxModel {

    var category = "default"

    var selectedId: Int? = null

    /**
     * The list reference never changes; callers edit its contents in place.
     */
    val connections = mutableListOf<Connection>()
}

/*
 * Stores the lister flag and conversation id; reading either before assignment throws.
 */
package com.evdara.presentation.visit

import kotlin.properties.Delegates

class VisitPresenterModel {
    var isLister: Boolean by Delegates.notNull()
    var conversationId: Int by Delegates.notNull()
}

/*
 * Extends the generic paged scroll listener so that each load-more event calls
 * presenter.showNoConnections on the hosting activity.
 */
package com.evdara.presentation.inbox

import androidx.recyclerview.widget.LinearLayoutManager
import com.evdara.common.utils.PagedScrollListener

class PaginationScrollListener(manager: LinearLayoutManager, val activity: ConversationActivity) : PagedScrollListener(manager) {

    override fun onLoadMore() {
        activity.presenter.showNoConnections()
    }
}

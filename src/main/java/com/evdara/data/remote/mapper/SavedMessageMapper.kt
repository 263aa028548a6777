/*
 * Wraps the default saved message of an API response in a SavedMessage. A missing data or default
 * block yields a SavedMessage holding null.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.ResponseRemote
import com.evdara.data.remote.entity.savedmessage.SavedMessageRemote
import com.evdara.messages.SavedMessage

class SavedMessageMapper : Mapper<ResponseRemote<SavedMessageRemote>, SavedMessage> {
    override fun transform(item: ResponseRemote<SavedMessageRemote>): SavedMessage {
        return item.data?.default?.let { SavedMessage(it.message) } ?: SavedMessage(null)
    }
}

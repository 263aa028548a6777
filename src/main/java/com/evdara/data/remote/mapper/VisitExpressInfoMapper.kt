/*
 * Copies each remote visit express info field one for one, from snake_case names to camelCase
 * VisitExpressInfo properties, without changing any value. This covers app key, receiver, ticket,
 * finish hour, signature, sequence and user id. A null remote gives null.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.model.visit.VisitExpressInfo
import com.evdara.data.remote.entity.visit.VisitExpressInfoRemote

class VisitExpressInfoMapper : Mapper<VisitExpressInfoRemote?, VisitExpressInfo?> {

    override fun transform(remote: VisitExpressInfoRemote?): VisitExpressInfo? {
        return remote?.let {
            VisitExpressInfo(
                appKey = it.app_key,
                receiverName =  it.receiver_name,
                receiverId =  it.receiver_id,
                ticket =  it.ticket,
                finishHour =  it.finish_hour,
                signature =  it.signature,
                sequence =  it.sequence,
                userId = it.user_id
            )
        }
    }
}

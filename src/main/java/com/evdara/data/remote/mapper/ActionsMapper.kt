/*
 * Builds NewConnectionActions from an optional ActionsRemote, mapping the action string of its
 * primary and secondary entries through ActionTypeMapper and keeping each label.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.ActionsRemote
import com.evdara.data.remote.entity.ConnectionActionRemote
import com.evdara.model.ConnectionAction
import com.evdara.model.NewConnectionActions

class ActionsMapper(
        private val actionTypeMapper: ActionTypeMapper
) : Mapper<ActionsRemote?, NewConnectionActions> {

    /**
     * A null remote yields NewConnectionActions() with its default arguments.
     */
    override fun transform(remote: ActionsRemote?): NewConnectionActions = remote?.let {
        NewConnectionActions(
                mapConnectionAction(it.primary),
                mapConnectionAction(it.secondary)
        )
    } ?: NewConnectionActions()

    /**
     * A missing entry stays null rather than being replaced, so either slot can be empty even when
     * the remote object exists.
     */
    private fun mapConnectionAction(remote: ConnectionActionRemote?): ConnectionAction? =
            remote?.let { ConnectionAction(actionTypeMapper.transform(it.action), it.label) }
}

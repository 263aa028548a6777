/*
 * Handles navigation out of the room viewer screens for one Activity. It can finish that activity
 * with a result built from key-value extras, or open the send invitation screen for a room and a
 * viewer.
 */
package com.evdara.feature.room_viewers.presentation

import android.app.Activity
import android.content.Intent
import com.evdara.roomviewers.domain.Room
import com.evdara.roomviewers.domain.RoomViewer
import com.evdara.presentation.base.CoreActivity
import com.evdara.presentation.navigation.NavigatorExtra

class RoomViewerNavigator(private val activity: Activity) {

    private fun setResultAndFinish(activity: Activity, resultCode: Int, vararg navigatorExtras: NavigatorExtra) {
        val intent = Intent()
        navigatorExtras.forEach {
            intent.putExtra(it.key, it.value)
        }
        activity.setResult(resultCode, intent)
        (activity as CoreActivity).supportFinishAfterTransition()
    }

    fun finishWithResult(vararg navigatorExtras: NavigatorExtra) {
        setResultAndFinish(activity, Activity.RESULT_OK, *navigatorExtras)
    }

    fun openSendInvitation(room: Room, roomViewer: RoomViewer) {
        val intent = SendInvitationActivity.createIntent(activity, room, roomViewer)
        // Request code 1 identifies this launch when its result comes back to the activity.
        activity.startActivityForResult(intent, 1)
    }

    companion object {
    }
}

/*
 * Holds the choices made on the screen between presenter steps.
 */
package com.evdara.presentation.myrooms

import java.util.Date
import kotlin.properties.Delegates

/**
 * Fields using Delegates.notNull throw IllegalStateException if read before being set; a null
 * republishDate means no date was chosen.
 */
class MyRoomRentedToPresenterModel {
    var userId: Int by Delegates.notNull()
    var roomId: Int by Delegates.notNull()
    var republishDate : Date? = null
    var needToDeleteRoomAfterMarkAsRented : Boolean by Delegates.notNull()
    var rentedNotThroughBadi: Boolean by Delegates.notNull()
}

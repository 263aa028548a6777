/*
 * Holds the mutable state of one room-creation flow: a callback for each section type, the ordered
 * section list, the draft being filled in, an optional original room and a lister flag.
 */
package com.evdara.presentation.roomcreation

import com.evdara.model.Room
import com.evdara.presentation.roomcreation.sections.RoomSectionType
import com.evdara.presentation.roomcreation.view.RoomDraft2
import java.util.HashMap
import java.util.LinkedList

/**
 * The data class copy() is shallow, so copies share the same map, list and draft instances rather
 * than getting their own.
 */
data class RoomCreationPresenterModel(val childPresenterMap: HashMap<RoomSectionType, SectionCallback> = HashMap(),
                                      var sections: LinkedList<RoomSectionType> = LinkedList(),
                                      var roomDraft: RoomDraft2 = RoomDraft2.defaults(),
                                      var originalRoom: Room? = null,
                                      var isListerAProfessional : Boolean = false)

package com.evdara.presentation.roomcreation

import com.evdara.domain.model.Room
import com.evdara.presentation.roomcreation.sections.RoomSectionType
import com.evdara.presentation.roomcreation.view.RoomDraft
import java.util.HashMap
import java.util.LinkedList

/**
 * copy() is shallow: the map, section list and draft object stay shared between copies, so
 * mutating one changes both.
 */
data class RoomCreationPresenterModel(val childPresenterMap: HashMap<RoomSectionType, SectionCallback> = HashMap(),
                                      var sections: LinkedList<RoomSectionType> = LinkedList(),
                                      var roomDraft: RoomDraft = RoomDraft.withDefaultValues(),
                                      var originalRoom: Room? = null,
                                      var isListerAProfessional : Boolean = false)

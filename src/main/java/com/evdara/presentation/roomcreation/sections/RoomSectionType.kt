/*
 * Names the six sections of the room creation flow as enum constants.
 */
package com.evdara.presentation.roomcreation.sections

enum class RoomSectionType {
    Location, Property, Room, Photos, VisitPreferences, Flatmate
}

package com.evdara.roomviewers.domain

import com.evdara.model.Choice
import com.evdara.model.Occupation
import com.evdara.model.PersonalDetails
import java.io.Serializable

/*
Presentation model
*/
data class RoomViewer(val id: Int, val firstName: String, val age: Int, val occupation: Occupation,
                      val pictures: PersonalDetails, val languages: List<Choice>) : Serializable

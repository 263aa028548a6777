/*
 * Serializable reviewer identity whose id, name and picture details may all be null.
 */
package com.evdara.reviews

import com.evdara.model.PersonalDetails
import java.io.Serializable

data class Reviewer(var id: Int?, var firstName: String?, var coverPicture: PersonalDetails?) : Serializable

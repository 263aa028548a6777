/*
 * Carries a lister's id, first name, age and score, with the score kept as a String.
 */
package com.evdara.data.remote.entity.roomcollections

data class SimplifiedUser(val id: Int,
                          val first_name: String,
                          val age: Int,
                          val lister_score: String)

/*
 * Serializable company record with a name, a description wrapped in Optional, and picture details.
 */
package com.evdara.model

import java.io.Serializable

data class Company(
    val name: String,
    val description: Optional<String>,
    val picture: PersonalDetails
) : Serializable

/*
 * One row: an optional drawable resource id and a name; Serializable.
 */
package com.evdara.presentation.namewithiconlistview

import androidx.annotation.DrawableRes
import java.io.Serializable

data class NameWithIconMvp(@DrawableRes val icon: Int?,
                           val name: String) : Serializable

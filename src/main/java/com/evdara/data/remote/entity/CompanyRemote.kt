/*
 * Holds a company's required name, plus an optional description and an optional picture.
 */
package com.evdara.data.remote.entity

data class CompanyRemote(val name: String,
                         val description: String?,
                         val picture: PictureRemote?)

/*
 * Ties one country code string to the fields of its listing template.
 */
package com.evdara.data.remote.entity.listingflow

data class TemplateItemRemote(
    val country_code: String,
    val fields: FieldsRemote
)

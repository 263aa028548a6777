/*
 * Collects the template items, each linking a country code to its fields.
 */
package com.evdara.data.remote.entity.listingflow

data class TemplatesRemote(
    val templates: List<TemplateItemRemote>
)

/*
 * Breaks an Android Uri into a DeepLink of its full text, scheme, host, path, segments, query and
 * a name-to-value query map. A null Uri maps to null, and a missing scheme, host or path becomes
 * an empty string.
 */
package com.evdara.presentation.mapper

import android.net.Uri
import com.evdara.Mapper
import com.evdara.model.DeepLink

class UriToRequestMapper : Mapper<Uri?, DeepLink?> {

    /**
     * Keeps one value per parameter name, the first one, as getQueryParameter returns it, and
     * drops names whose value is null. For example, ?a=1&a=2 yields {a=1}.
     */
    private fun queryParameters(uri: Uri): Map<String, String> {
        val keys = uri.queryParameterNames
        val pairs = keys
            .map { name ->
                val value = uri.getQueryParameter(name)
                when (value != null) {
                    true -> name to value
                    false -> null
                }
            }.mapNotNull { it }

        return pairs.toMap()
    }

    override fun transform(item: Uri?): DeepLink? {
        return when (item) {
            null -> null
            else -> {
                val uriText = item.toString()
                val scheme = item.scheme.orEmpty()
                val host = item.host.orEmpty()
                val path = item.path.orEmpty()
                val segments = item.pathSegments.toList()
                val query = item.query
                val query_parameters = queryParameters(item)
                DeepLink(uriText, scheme, host, path, segments, query, query_parameters)
            }
        }
    }
}

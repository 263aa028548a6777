/*
 * Wraps a Pair as a read-only Map.Entry whose key and value read first and second.
 */
package com.evdara.core.fragment

fun <K, V> Pair<K, V>.toMapEntry(): Map.Entry<K, V> =
    object : Map.Entry<K, V> {
        override val key: K
            get() = first
        override val value: V
            get() = second
    }

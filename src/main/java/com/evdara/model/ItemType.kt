/*
 * Names body item kinds by a string value: three fixed objects plus Custom for any other key.
 */
package com.evdara.model

import java.io.Serializable

sealed class ItemType(open val value: String) : Serializable {

    object Bullet : ItemType("bullet")

    object Text : ItemType("text")

    object Price : ItemType("price")

    class Custom(key: String) : ItemType(key)
}

/*
 * Holds the in-memory favorites list and looks up entries by id.
 */
package com.evdara.presentation.di

import com.evdara.model.Favorite

class Repository {

    var favorites: List<Favorite> = emptyList()

    fun findById(id: Int): Favorite? {
        return favorites.firstOrNull { it.id == id }
    }

}

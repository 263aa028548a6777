/*
 * Feature component with a single inject function, which takes FavoritesFragment.
 */
package com.evdara.di.component

import com.evdara.presentation.di.FavoritesFragment

interface FragmentComponent: ComponentBase {

    fun injectFragment(target: FavoritesFragment)

}

/*
 * Says how a popup is placed relative to an anchor view. AlignBottom, the only kind, shows the
 * popup beneath the view.
 */
package com.evdara.popup.banner

import android.view.View
import java.io.Serializable

sealed class PopUpAnchor(private val anchor: View) : Serializable {
    abstract fun getAnchor(): View

    data class AlignBottom(private val anchor: View) : PopUpAnchor(anchor) {
        override fun getAnchor(): View {
            return anchor
        }
    }
}

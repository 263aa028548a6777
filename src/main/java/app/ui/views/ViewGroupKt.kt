/*
 * Iterates a ViewGroup's children as a Sequence; the iterator rereads childCount on each step and
 * can remove the view it last returned.
 */
package app.ui.views

import android.view.View
import android.view.ViewGroup

val ViewGroup.children: Sequence<View>
    get() = object : Sequence<View> {
        override fun iterator() = childIterator()
    }

fun ViewGroup.childIterator(): MutableIterator<View> {
    return object : MutableIterator<View> {
        private var index = 0
        
        override fun hasNext(): Boolean = index < childCount
        
        override fun next(): View {
            return getChildAt(index++) ?: throw IndexOutOfBoundsException()
        }
        
        override fun remove() {
            // Stepping index back keeps the next child, which shifts into the freed slot, from
            // being skipped.
            removeViewAt(--index)
        }
        
    }
}

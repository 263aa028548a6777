/*
 * Walks up the parent fragments to the topmost one; a fragment with no parent returns itself.
 */
package com.evdara.core.fragment

import androidx.fragment.app.Fragment

fun Fragment.findRootFragment(): Fragment {
    var target = this
    while (target.parentFragment != null) {
        target = target.parentFragment!!
    }

    return target
}

/*
 * Calls the lister score presenter makes on its banner: the texts, the score badge, hiding the
 * score and passing a score on.
 */
package com.evdara.presentation.overview

import com.evdara.presentation.base.ReadyView
import com.evdara.presentation.base.ViewCallbacks

interface ListerScoreView : ReadyView, ViewCallbacks {
    fun setDescription(description: String)
    fun setTitle(title: String)
    fun setListerScore(listerScore: String)
    fun hideScoreSection()
    fun sendScore(score: String)
}

/*
 * Translates between numeric study levels, wrapped in MessageCount, and their localized names. The
 * id-to-name table is filled once at construction from string resources, with id 0 read as "Not
 * specified"; getStudyFromName goes the other way by matching against the same resources.
 */
package com.evdara.presentation.common

import android.content.Context
import androidx.collection.SparseArrayCompat
import com.evdara.model.MessageCount
import es.inmovens.badi.R

class StudyLevelMapper(private val context: Context) {

    private val studyLevelIdAndName = SparseArrayCompat<String>()

    init {
        populateLevelNames()
    }

    private fun resolveString(id: Int): String {
        return context.getString(id)
    }

    fun getStudyLabel(study: MessageCount): String {
        return context.getString(R.string.study_name_student, getLevelName(study.count))
    }

    fun getLevelName(levelId: Int?): String {
        // A null id throws on the !!; an id outside 0 to 4, such as 7, returns "Not specified".
        return studyLevelIdAndName.get(levelId!!, "Not specified")
    }

    /**
     * Matches only the current locale's text; "Not specified" and any other name yield
     * MessageCount.empty().
     */
    fun getStudyFromName(name: String): MessageCount {
        return when (name) {
            resolveString(R.string.study_level_preuniversity) -> MessageCount.of(1)
            resolveString(R.string.study_level_university) -> MessageCount.of(2)
            resolveString(R.string.study_level_master) -> MessageCount.of(3)
            resolveString(R.string.study_level_phd) -> MessageCount.of(4)
            else -> MessageCount.empty()
        }
    }

    private fun populateLevelNames() {
        studyLevelIdAndName.put(0, "Not specified")
        studyLevelIdAndName.put(1, resolveString(R.string.study_level_preuniversity))
        studyLevelIdAndName.put(2, resolveString(R.string.study_level_university))
        studyLevelIdAndName.put(3, resolveString(R.string.study_level_master))
        studyLevelIdAndName.put(4, resolveString(R.string.study_level_phd))
    }
}

package com.evdara.presentation.common2

import android.content.Context
import androidx.collection.SparseArrayCompat
import com.evdara.domain.entity.Study
import es.inmovens.badi.R

class StudyLevelMapper(private val context: Context) {

    private val studyLevelIdAndName = SparseArrayCompat<String>()

    /**
     * Labels are resolved once here, so they stay in the locale that was active when this mapper
     * was built.
     */
    init {
        populateLevelNames()
    }

    private fun resolveString(id: Int): String {
        return context.getString(id)
    }

    fun getStudyLabel(study: Study): String {
        return context.getString(R.string.study_name_student, getLevelName(study.levelId()))
    }

    /**
     * A null levelId throws. An id outside 0 to 4 falls back to "Not specified".
     */
    fun getLevelName(levelId: Int?): String {
        return studyLevelIdAndName.get(levelId!!, "Not specified")
    }

    /**
     * This is the reverse of getLevelName and needs an exact match on the localized label. Any
     * other text, including "Not specified", gives the not-specified study.
     */
    fun getStudyFromName(name: String): Study {
        return when (name) {
            resolveString(R.string.study_level_preuniversity) -> Study.create(1)
            resolveString(R.string.study_level_university) -> Study.create(2)
            resolveString(R.string.study_level_master) -> Study.create(3)
            resolveString(R.string.study_level_phd) -> Study.create(4)
            else -> Study.createNotSpecified()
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

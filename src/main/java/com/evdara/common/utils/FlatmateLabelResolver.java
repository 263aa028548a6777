/*
 * Maps flatmate preferences to string resource ids. A gender preference goes through an ordered
 * chain of checks, and an occupation through a small table keyed by occupation type. Unmatched
 * cases fall back to the unknown string.
 */
package com.evdara.common.utils;

import androidx.collection.SparseArrayCompat;

import com.evdara.model.GenderPreference;
import com.evdara.model.OccupationType;

import es.inmovens.badi.R;

public class FlatmateLabelResolver {

    private final SparseArrayCompat<Integer> labels = new SparseArrayCompat<>();

    public FlatmateLabelResolver() {
        populateLabels(labels);
    }

    private void populateLabels(SparseArrayCompat<Integer> labels) {
        labels.put(1, R.string.studying);
        labels.put(2, R.string.working);
    }

    public int getFlatmatePreferenceLabel(GenderPreference genderPreference) {

        int labelResource;
        // Checks run in this order and the first true one wins, so a preference for which several
        // checks hold gets the earliest label. A null preference throws NullPointerException.
        if (genderPreference.isAllGenders()) {
            labelResource = R.string.preferred_flatmate_all_genders;
        } else if (genderPreference.isMaleOnly()) {
            labelResource = R.string.preferred_flatmate_male;
        } else if (genderPreference.isFemaleOnly()) {
            labelResource = R.string.preferred_flatmate_female;
        } else if (genderPreference.isOtherOnly()){
            labelResource = R.string.preferred_flatmate_non_binary;
        } else if (genderPreference.isMaleFemaleOnly()){
            labelResource = R.string.preferred_flatmate_female_or_male;
        } else if (genderPreference.isMaleOtherOnly()){
            labelResource = R.string.preferred_flatmate_male_or_non_binary;
        } else if (genderPreference.isFemaleOtherOnly()) {
            labelResource = R.string.preferred_flatmate_female_or_non_binary;
        } else {
            labelResource = R.string.unknown;
        }
        return labelResource;
    }

    public int getOccupationLabel(OccupationType occupationType) {
        // Unknown occupations get the generic works-or-studies label before the table is
        // consulted; types other than 1 or 2 give the unknown string.
        if (occupationType.isUnknown()) {
            return R.string.works_or_studies;
        }

        return labels.get(occupationType.getOccupation().getType(), R.string.unknown);
    }

}

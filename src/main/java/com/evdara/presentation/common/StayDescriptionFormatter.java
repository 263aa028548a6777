/*
 * Turns an optional date and a set of allowed stay lengths into one line of text. describe first
 * writes the formatted date if it is set, then, unless the feature set is unrestricted, adds a
 * hyphen separator (only when the date was written) and the stays resource filled with the stay
 * labels. The slash separator is read once in the constructor and reused for every call.
 */
package com.evdara.presentation.common;

import android.content.Context;

import com.evdara.common.utils.DateFormatter;
import com.evdara.model.Feature;
import com.evdara.model.FeatureSet;
import com.evdara.model.OptionalDate;

import es.inmovens.badi.R;

public class StayDescriptionFormatter {

	private Context context;
	private DateFormatter dateFormatter;

	/**
	 * Placed between stay labels when the set lists more than one stay.
	 */
	private String separator;

	StayDescriptionFormatter(Context context, DateFormatter dateFormatter) {
		this.context = context;
		this.dateFormatter = dateFormatter;
		this.separator = context.getString(R.string.slash_separator);
	}

	private void appendRoomType(OptionalDate date, StringBuilder sb) {
		if (date.isSet()) {
			sb.append(dateFormatter.format(date));
		}
	}

	/**
	 * An unrestricted set adds nothing, so describe returns "" when the date is also unset.
	 */
	private void appendStayDuration(FeatureSet features, StringBuilder sb) {
		if (!features.isUnrestricted()) {
			StringBuilder stays = new StringBuilder();
			// With several features each present stay is listed in long, medium, short order; with
			// one, its single label is used. The set must not be empty here, since next() on an
			// empty iterator throws NoSuchElementException.
			if (features.getFeatures().size() > 1) {
				appendAllStays(features, stays);
			} else {
				appendSingleStay(features, stays);
			}
			if (sb.length() > 0) {
				sb.append(context
						.getString(R.string.hyphen_separator_with_blank_spaces));
			}
			sb.append(context.getString(R.string.stays, stays.toString()));
		}
	}

	private void appendSingleStay(FeatureSet features, StringBuilder sb) {
		Feature stay = features.getFeatures().iterator().next();
		// A feature matching none of the three checks appends nothing, leaving the stays text
		// empty.
		if (stay.isLong()) {
			sb.append(context.getString(R.string.stay_long));
		} else if (stay.isMedium()) {
			sb.append(context.getString(R.string.stay_medium));
		} else if (stay.isShort()) {
			sb.append(context.getString(R.string.stay_short));
		}
	}

	/**
	 * Passing sb lets stayLabel see whether an earlier label was written: for medium and short the
	 * result is the medium label as is, then the separator and the lowercased short label.
	 */
	private void appendAllStays(FeatureSet features, StringBuilder sb) {
		sb.append(stayLabel(sb, features, Feature.longStay(),
				R.string.stay_long));
		sb.append(stayLabel(sb, features, Feature.mediumStay(),
				R.string.stay_medium));
		sb.append(stayLabel(sb, features, Feature.shortStay(),
				R.string.stay_short));
	}

	private String stayLabel(StringBuilder sb, FeatureSet featureSet,
			Feature feature, int longStayId) {
		String stayLong;
		if (featureSet.getFeatures().contains(feature)) {
			stayLong = sb.length() > 0 ? (separator + context.getString(
					longStayId).toLowerCase()) : context.getString(longStayId);
		} else {
			stayLong = "";
		}
		return stayLong;
	}

	/**
	 * Builds a description from the given room type and the allowed stay
	 * durations, joined by a hyphen separator.
	 * 
	 * @return the formatted description.
	 */
	public String describe(OptionalDate roomType, FeatureSet featureSet) {
		StringBuilder sb = new StringBuilder();
		appendRoomType(roomType, sb);
		appendStayDuration(featureSet, sb);
		return sb.toString();
	}
}

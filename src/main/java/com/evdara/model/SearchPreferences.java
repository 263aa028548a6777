/*
 * Serializable set of search filters and profile fields with a fluent builder and copy-and-change
 * helpers. builder() starts a SearchPreferenceBuilderValue with unknown already false, while
 * defaults() fills every slot with empty or placeholder values and sets unknown true. Each
 * with-method calls toBuilder(), replaces one slot and calls build(), returning a new object.
 * isAdult() measures the birth date against the current time.
 */
package com.evdara.model;

import com.evdara.reviews.Review;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class SearchPreferences implements Serializable {

    /**
     * Unknown defaults to false for builder() chains unless a later setUnknown call overrides it,
     * as defaults() does.
     */
    public static SearchPreferencesBuilder builder() {
        return new SearchPreferenceBuilders.SearchPreferenceBuilderValue()
                .setUnknown(false);
    }

    /**
     * Sets every builder property once, so build() sees no unset slot; both choice lists and the
     * review list are new ArrayLists on each call.
     */
    public static SearchPreferences defaults() {
        // The age placeholders are minAge -1 and maxAge 0, paired with unknown true; withAge
        // replaces minAge and sets unknown back to false.
        return builder()
                .setUnknown(true)
                .setMinAge(-1)
                .setAccommodation(AccommodationType.empty())
                .setQuery("")
                .setTags(Optional.<Badge>absent())
                .setBirthDate(OptionalDate.unset())
                .setDistance(Optional.<Integer>absent())
                .setBudget(ResponseStatus.unanswered())
                .setDuration(Occupation.none())
                .setKeywords(Optional.of(""))
                .setDateRange(DateRange.empty())
                .setChoices(new ArrayList<Choice>())
                .setLocation(RoomList.empty())
                .setSort(PersonalDetails.empty())
                .setGender(Tags.empty())
                .setLifestyle(EnquiryMetrics.empty())
                .setSelectedChoices(new ArrayList<Choice>())
                .setRoommateGender(Tags.empty())
                .setOrder(TriState.unknown())
                .setMaxAge(0)
                .setAvailability(Optional.<Trust>absent())
                .setInterests(Optional.<Company>absent())
                .setVerified(Optional.<Boolean>absent())
                .setOnline(Optional.<Boolean>absent())
                .setRating(new SocialMediaLinks())
                .setSections(new ArrayList<Review>())
                .build();
    }

    /**
     * Starts from defaults() rather than builder() so every other slot is already filled;
     * withAge(25) yields unknown false, minAge 25 and maxAge still 0.
     */
    public static SearchPreferences withAge(int age) {
        return SearchPreferences.defaults().toBuilder()
                .setUnknown(false)
                .setMinAge(age)
                .build();
    }

    /**
     * Returns a new object built from toBuilder() with only the budget slot replaced.
     */
    public SearchPreferences withBudget(final ResponseStatus budget) {
        return toBuilder().setBudget(budget).build();
    }

    /**
     * isAdult() reads the birth date set here.
     */
    public SearchPreferences withBirthDate(final OptionalDate birthDate) {
        return toBuilder().setBirthDate(birthDate).build();
    }

    public SearchPreferences withVerifiedOnline(final Optional<Boolean> verified) {
        return toBuilder().setOnline(verified).build();
    }

    /**
     * The given list goes straight to the builder; this method makes no copy of it.
     */
    public SearchPreferences withChoices(final List<Choice> choices) {
        return toBuilder().setChoices(choices).build();
    }

    public SearchPreferences withAccommodation(final AccommodationType accommodationType) {
        return toBuilder().setAccommodation(accommodationType).build();
    }

    public SearchPreferences withDuration(final Occupation duration) {
        return toBuilder().setDuration(duration).build();
    }

    public SearchPreferences withLocation(final RoomList location) {
        return toBuilder().setLocation(location).build();
    }

    public SearchPreferences withQuery(final String query) {
        return toBuilder().setKeywords(Optional.of(query)).build();
    }

    /**
     * Holds -1 in defaults() and the given age after withAge.
     */
    public abstract Integer getMinAge();

    public SearchPreferences withRating(final SocialMediaLinks rating) {
        return toBuilder().setRating(rating).build();
    }

    public abstract Tags getGender();

    public SearchPreferences withGender(final Tags gender) {
        return toBuilder().setGender(gender).build();
    }

    public abstract Tags getRoommateGender();

    public abstract TriState getOrder();

    public abstract EnquiryMetrics getLifestyle();

    /**
     * Holds 0 in defaults(); withAge leaves that value in place.
     */
    public abstract Integer getMaxAge();

    public abstract List<Choice> getSelectedChoices();

    /**
     * defaults() sets this and getSelectedChoices() to empty lists rather than null.
     */
    public abstract List<Choice> getChoices();

    public abstract Optional<Badge> getTags();

    public abstract Optional<Trust> getAvailability();

    public abstract Boolean getUnknown();

    public abstract Optional<Integer> getDistance();

    public abstract ResponseStatus getBudget();

    public abstract OptionalDate getBirthDate();

    public abstract Optional<Company> getInterests();

    public abstract DateRange getDateRange();

    public abstract Occupation getDuration();

    /**
     * defaults() stores Optional.of("") here, separately from getQuery(), which it sets to the
     * empty string.
     */
    public abstract IconAndNameItem<String> getKeywords();

    public abstract PersonalDetails getSort();

    public abstract RoomList getLocation();

    public abstract String getQuery();

    public abstract AccommodationType getAccommodation();

    public abstract Optional<Boolean> getVerified();

    public abstract Optional<Boolean> getOnline();

    public abstract List<Review> getSections();

    public abstract SocialMediaLinks getRating();

    /**
     * Must return a builder holding all of this object's values, because every with-method relies
     * on it to keep the slots it does not change.
     */
    public abstract SearchPreferencesBuilder toBuilder();

    /**
     * yearsSince is asked for the years between the birth date and now; a null result counts as
     * not adult.
     */
    public boolean isAdult() {
        Integer years = this.getBirthDate().yearsSince(new Date());
        if (years == null) {
            return false;
        } else {
            // The boundary is inclusive: 18 years returns true, 17 returns false.
            return years >= 18;
        }
    }

    /**
     * SearchPreference Builder.
     */
    public static abstract class SearchPreferencesBuilder {

        /**
         * Every setter returns the builder so calls chain as in defaults(); builder() calls this
         * one before handing the builder out.
         */
        public abstract SearchPreferencesBuilder setUnknown(Boolean unknown);

        public abstract SearchPreferences build();

        public abstract SearchPreferencesBuilder setDistance(Optional<Integer> distance);

        public abstract SearchPreferencesBuilder setBudget(ResponseStatus budget);

        public abstract SearchPreferencesBuilder setBirthDate(OptionalDate birthDate);

        public abstract SearchPreferencesBuilder setInterests(Optional<Company> interests);

        public abstract SearchPreferencesBuilder setDateRange(DateRange dateRange);

        public abstract SearchPreferencesBuilder setSort(PersonalDetails sort);

        public abstract SearchPreferencesBuilder setQuery(String query);

        public abstract SearchPreferencesBuilder setMinAge(Integer minAge);

        public abstract SearchPreferencesBuilder setVerified(Optional<Boolean> verified);

        public abstract SearchPreferencesBuilder setOnline(Optional<Boolean> interests);

        public abstract SearchPreferencesBuilder setChoices(List<Choice> interests);

        public abstract SearchPreferencesBuilder setSelectedChoices(List<Choice> selectedChoices);

        public abstract SearchPreferencesBuilder setOrder(TriState order);

        public abstract SearchPreferencesBuilder setLifestyle(EnquiryMetrics status);

        public abstract SearchPreferencesBuilder setAccommodation(AccommodationType accommodationType);

        public abstract SearchPreferencesBuilder setMaxAge(Integer maxAge);

        public abstract SearchPreferencesBuilder setDuration(Occupation duration);

        public abstract SearchPreferencesBuilder setTags(Optional<Badge> tags);

        public abstract SearchPreferencesBuilder setLocation(RoomList location);

        public abstract SearchPreferencesBuilder setSections(List<Review> sections);

        public abstract SearchPreferencesBuilder setKeywords(IconAndNameItem<String> keywords);

        public abstract SearchPreferencesBuilder setRating(SocialMediaLinks rating);

        public abstract SearchPreferencesBuilder setGender(Tags gender);

        public abstract SearchPreferencesBuilder setRoommateGender(Tags searchRoommateNewhome);

        public abstract SearchPreferencesBuilder setAvailability(Optional<Trust> availability);
    }

}

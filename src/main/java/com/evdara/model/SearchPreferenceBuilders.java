/*
 * Holds an immutable set of twenty-six search preference values and builds it through
 * SearchPreferenceBuilderValue. The builder's setters reject null at once, and build() rejects any
 * property never set, so every field of a built value is non-null. equals, hashCode and toString
 * rely on that and call methods on each field with no null checks. toBuilder() goes the other way:
 * it loads a builder from an existing value, so one property can be changed and a new value built
 * while the source stays as it was.
 */
package com.evdara.model;

import com.evdara.reviews.Review;
import java.util.List;

/**
 * Search preferences value and its builder, SearchPreferenceBuilderValue. Every property is
 * required, an absent one being an absent Optional.
 */
final class SearchPreferenceBuilders extends SearchPreferences {

    /**
     * All fields are final and non-null once built. The order here is the order the constructor,
     * equals, hashCode and toString use.
     */
    private final Integer minAge;
    private final Tags gender;
    private final Tags roommateGender;
    private final TriState order;
    private final EnquiryMetrics lifestyle;
    private final Integer maxAge;
    /**
     * Lists are kept by reference, so if a caller changes a list it passed to the builder, this
     * value sees the change too.
     */
    private final List<Choice> selectedChoices;
    private final List<Choice> choices;
    private final Optional<Badge> tags;
    /**
     * Optional-typed fields stand for values that may be absent. The field itself always holds an
     * Optional and is never null.
     */
    private final Optional<Trust> availability;
    private final Boolean unknown;
    private final Optional<Integer> distance;
    private final ResponseStatus budget;
    private final OptionalDate birthDate;
    private final Optional<Company> interests;
    private final DateRange dateRange;
    private final Occupation duration;
    private final IconAndNameItem<String> keywords;
    private final PersonalDetails sort;
    private final RoomList location;
    private final String query;
    private final AccommodationType accommodation;
    private final Optional<Boolean> verified;
    private final Optional<Boolean> online;
    private final List<Review> sections;
    private final SocialMediaLinks rating;

    /**
     * Private, so instances come only from the builder, which has checked the required fields.
     */
    private SearchPreferenceBuilders(
            Integer minAge,
            Tags gender,
            Tags roommateGender,
            TriState order,
            EnquiryMetrics lifestyle,
            Integer maxAge,
            List<Choice> selectedChoices,
            List<Choice> choices,
            Optional<Badge> tags,
            Optional<Trust> availability,
            Boolean unknown,
            Optional<Integer> distance,
            ResponseStatus budget,
            OptionalDate birthDate,
            Optional<Company> interests,
            DateRange dateRange,
            Occupation duration,
            IconAndNameItem<String> keywords,
            PersonalDetails sort,
            RoomList location,
            String query,
            AccommodationType accommodation,
            Optional<Boolean> verified,
            Optional<Boolean> online,
            List<Review> sections,
            SocialMediaLinks rating) {
        // Plain assignment with no checks. build() has already rejected nulls, and the only call
        // to this constructor in this file comes from there.
        this.minAge = minAge;
        this.gender = gender;
        this.roommateGender = roommateGender;
        this.order = order;
        this.lifestyle = lifestyle;
        this.maxAge = maxAge;
        this.selectedChoices = selectedChoices;
        this.choices = choices;
        this.tags = tags;
        this.availability = availability;
        this.unknown = unknown;
        this.distance = distance;
        this.budget = budget;
        this.birthDate = birthDate;
        this.interests = interests;
        this.dateRange = dateRange;
        this.duration = duration;
        this.keywords = keywords;
        this.sort = sort;
        this.location = location;
        this.query = query;
        this.accommodation = accommodation;
        this.verified = verified;
        this.online = online;
        this.sections = sections;
        this.rating = rating;
    }

    /**
     * Getters return the stored references directly, so a list from getSelectedChoices, getChoices
     * or getSections is the same object the builder was given.
     */
    @Override
    public Integer getMinAge() {
        return minAge;
    }

    @Override
    public Tags getGender() {
        return gender;
    }

    @Override
    public Tags getRoommateGender() {
        return roommateGender;
    }

    @Override
    public TriState getOrder() {
        return order;
    }

    @Override
    public EnquiryMetrics getLifestyle() {
        return lifestyle;
    }

    @Override
    public Integer getMaxAge() {
        return maxAge;
    }

    @Override
    public List<Choice> getSelectedChoices() {
        return selectedChoices;
    }

    @Override
    public List<Choice> getChoices() {
        return choices;
    }

    @Override
    public Optional<Badge> getTags() {
        return tags;
    }

    @Override
    public Optional<Trust> getAvailability() {
        return availability;
    }

    @Override
    public Boolean getUnknown() {
        return unknown;
    }

    @Override
    public Optional<Integer> getDistance() {
        return distance;
    }

    @Override
    public ResponseStatus getBudget() {
        return budget;
    }

    @Override
    public OptionalDate getBirthDate() {
        return birthDate;
    }

    @Override
    public Optional<Company> getInterests() {
        return interests;
    }

    @Override
    public DateRange getDateRange() {
        return dateRange;
    }

    @Override
    public Occupation getDuration() {
        return duration;
    }

    @Override
    public IconAndNameItem<String> getKeywords() {
        return keywords;
    }

    @Override
    public PersonalDetails getSort() {
        return sort;
    }

    @Override
    public RoomList getLocation() {
        return location;
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public AccommodationType getAccommodation() {
        return accommodation;
    }

    @Override
    public Optional<Boolean> getVerified() {
        return verified;
    }

    @Override
    public Optional<Boolean> getOnline() {
        return online;
    }

    @Override
    public List<Review> getSections() {
        return sections;
    }

    @Override
    public SocialMediaLinks getRating() {
        return rating;
    }

    /**
     * The new builder starts with every property set, so calling build() on it unchanged succeeds
     * and yields a value equal to this one.
     */
    @Override
    public SearchPreferencesBuilder toBuilder() {
        return new SearchPreferenceBuilderValue(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SearchPreferences, not only this class, and compares through the other
        // side's getters. If a getter there returns null, the matching equals call returns false,
        // since this side's fields are never null.
        if (o instanceof SearchPreferences) {
            SearchPreferences that = (SearchPreferences) o;
            // Compares in field order and stops at the first difference. For example, two values
            // that differ only in query return false at the twenty-first comparison, after twenty
            // matching ones.
            return this.minAge.equals(that.getMinAge())
                    && this.gender.equals(that.getGender())
                    && this.roommateGender.equals(that.getRoommateGender())
                    && this.order.equals(that.getOrder())
                    && this.lifestyle.equals(that.getLifestyle())
                    && this.maxAge.equals(that.getMaxAge())
                    && this.selectedChoices.equals(that.getSelectedChoices())
                    && this.choices.equals(that.getChoices())
                    && this.tags.equals(that.getTags())
                    && this.availability.equals(that.getAvailability())
                    && this.unknown.equals(that.getUnknown())
                    && this.distance.equals(that.getDistance())
                    && this.budget.equals(that.getBudget())
                    && this.birthDate.equals(that.getBirthDate())
                    && this.interests.equals(that.getInterests())
                    && this.dateRange.equals(that.getDateRange())
                    && this.duration.equals(that.getDuration())
                    && this.keywords.equals(that.getKeywords())
                    && this.sort.equals(that.getSort())
                    && this.location.equals(that.getLocation())
                    && this.query.equals(that.getQuery())
                    && this.accommodation.equals(that.getAccommodation())
                    && this.verified.equals(that.getVerified())
                    && this.online.equals(that.getOnline())
                    && this.sections.equals(that.getSections())
                    && this.rating.equals(that.getRating());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // with int overflow wrapping. Equal values give equal hashes because the same fields are
        // mixed in the same order. For example, with minAge 30 the first step gives 1000003 ^ 30 =
        // 1000029.
        int h = 1;
        h *= 1000003;
        h ^= minAge.hashCode();
        h *= 1000003;
        h ^= gender.hashCode();
        h *= 1000003;
        h ^= roommateGender.hashCode();
        h *= 1000003;
        h ^= order.hashCode();
        h *= 1000003;
        h ^= lifestyle.hashCode();
        h *= 1000003;
        h ^= maxAge.hashCode();
        h *= 1000003;
        h ^= selectedChoices.hashCode();
        h *= 1000003;
        h ^= choices.hashCode();
        h *= 1000003;
        h ^= tags.hashCode();
        h *= 1000003;
        h ^= availability.hashCode();
        h *= 1000003;
        h ^= unknown.hashCode();
        h *= 1000003;
        h ^= distance.hashCode();
        h *= 1000003;
        h ^= budget.hashCode();
        h *= 1000003;
        h ^= birthDate.hashCode();
        h *= 1000003;
        h ^= interests.hashCode();
        h *= 1000003;
        h ^= dateRange.hashCode();
        h *= 1000003;
        h ^= duration.hashCode();
        h *= 1000003;
        h ^= keywords.hashCode();
        h *= 1000003;
        h ^= sort.hashCode();
        h *= 1000003;
        h ^= location.hashCode();
        h *= 1000003;
        h ^= query.hashCode();
        h *= 1000003;
        h ^= accommodation.hashCode();
        h *= 1000003;
        h ^= verified.hashCode();
        h *= 1000003;
        h ^= online.hashCode();
        h *= 1000003;
        h ^= sections.hashCode();
        h *= 1000003;
        // Reordering these steps changes every hash value but not equality.
        h ^= rating.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Builds a one-line dump in field order from each field's own toString. Lists and
        // Optionals print through their own toString.
        return "SearchPreferences{"
                + "minAge=" + minAge + ", "
                + "gender=" + gender + ", "
                + "roommateGender=" + roommateGender + ", "
                + "order=" + order + ", "
                + "lifestyle=" + lifestyle + ", "
                + "maxAge=" + maxAge + ", "
                + "selectedChoices=" + selectedChoices + ", "
                + "choices=" + choices + ", "
                + "tags=" + tags + ", "
                + "availability=" + availability + ", "
                + "unknown=" + unknown + ", "
                + "distance=" + distance + ", "
                + "budget=" + budget + ", "
                + "birthDate=" + birthDate + ", "
                + "interests=" + interests + ", "
                + "dateRange=" + dateRange + ", "
                + "duration=" + duration + ", "
                + "keywords=" + keywords + ", "
                + "sort=" + sort + ", "
                + "location=" + location + ", "
                + "query=" + query + ", "
                + "accommodation=" + accommodation + ", "
                + "verified=" + verified + ", "
                + "online=" + online + ", "
                + "sections=" + sections + ", "
                + "rating=" + rating
                + "}";
    }

    /**
     * Mutable builder. Fields stay null until set, and a null here marks that property as missing
     * for build(). The builder is not tied to the values it produces, so it can be changed and
     * built again while earlier values keep their own fields.
     */
    static final class SearchPreferenceBuilderValue extends SearchPreferencesBuilder {
        private Integer minAge;
        private Tags gender;
        private Tags roommateGender;
        private TriState order;
        private EnquiryMetrics lifestyle;
        private Integer maxAge;
        private List<Choice> selectedChoices;
        private List<Choice> choices;
        private Optional<Badge> tags;
        private Optional<Trust> availability;
        private Boolean unknown;
        private Optional<Integer> distance;
        private ResponseStatus budget;
        private OptionalDate birthDate;
        private Optional<Company> interests;
        private DateRange dateRange;
        private Occupation duration;
        private IconAndNameItem<String> keywords;
        private PersonalDetails sort;
        private RoomList location;
        private String query;
        private AccommodationType accommodation;
        private Optional<Boolean> verified;
        private Optional<Boolean> online;
        private List<Review> sections;
        private SocialMediaLinks rating;

        /**
         * Starts with every property unset, so build() fails until all twenty-six setters have
         * been called.
         */
        SearchPreferenceBuilderValue() {
        }

        /**
         * Copies each property of source by reference. A SearchPreferenceBuilders source has no
         * null properties, so the builder is complete from the start. For another
         * SearchPreferences, a getter that returns null leaves that property missing.
         */
        private SearchPreferenceBuilderValue(SearchPreferences source) {
            this.minAge = source.getMinAge();
            this.gender = source.getGender();
            this.roommateGender = source.getRoommateGender();
            this.order = source.getOrder();
            this.lifestyle = source.getLifestyle();
            this.maxAge = source.getMaxAge();
            this.selectedChoices = source.getSelectedChoices();
            this.choices = source.getChoices();
            this.tags = source.getTags();
            this.availability = source.getAvailability();
            this.unknown = source.getUnknown();
            this.distance = source.getDistance();
            this.budget = source.getBudget();
            this.birthDate = source.getBirthDate();
            this.interests = source.getInterests();
            this.dateRange = source.getDateRange();
            this.duration = source.getDuration();
            this.keywords = source.getKeywords();
            this.sort = source.getSort();
            this.location = source.getLocation();
            this.query = source.getQuery();
            this.accommodation = source.getAccommodation();
            this.verified = source.getVerified();
            this.online = source.getOnline();
            this.sections = source.getSections();
            this.rating = source.getRating();
        }

        @Override
        public SearchPreferencesBuilder setMinAge(Integer minAge) {
            // Each setter throws a NullPointerException naming its property as soon as null is
            // passed. So null never reaches a built value, and the failure shows at the setter
            // call rather than later at build().
            if (minAge == null) {
                throw new NullPointerException("Null minAge");
            }
            this.minAge = minAge;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setGender(Tags gender) {
            if (gender == null) {
                throw new NullPointerException("Null gender");
            }
            this.gender = gender;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setRoommateGender(Tags roommateGender) {
            if (roommateGender == null) {
                throw new NullPointerException("Null roommateGender");
            }
            this.roommateGender = roommateGender;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setOrder(TriState order) {
            if (order == null) {
                throw new NullPointerException("Null order");
            }
            this.order = order;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setLifestyle(EnquiryMetrics lifestyle) {
            if (lifestyle == null) {
                throw new NullPointerException("Null lifestyle");
            }
            this.lifestyle = lifestyle;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setMaxAge(Integer maxAge) {
            // Accepts any Integer, and nothing here compares it with minAge.
            if (maxAge == null) {
                throw new NullPointerException("Null maxAge");
            }
            this.maxAge = maxAge;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setSelectedChoices(List<Choice> selectedChoices) {
            // The list is stored as passed, not copied, and an empty list counts as set.
            if (selectedChoices == null) {
                throw new NullPointerException("Null selectedChoices");
            }
            this.selectedChoices = selectedChoices;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setChoices(List<Choice> choices) {
            if (choices == null) {
                throw new NullPointerException("Null choices");
            }
            this.choices = choices;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setTags(Optional<Badge> tags) {
            // To say the property is absent, pass an absent Optional. Null itself is rejected like
            // any other property.
            if (tags == null) {
                throw new NullPointerException("Null tags");
            }
            this.tags = tags;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setAvailability(Optional<Trust> availability) {
            if (availability == null) {
                throw new NullPointerException("Null availability");
            }
            this.availability = availability;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setUnknown(Boolean unknown) {
            // A Boolean wrapper, so null has to be rejected explicitly. false is a valid value and
            // counts as set.
            if (unknown == null) {
                throw new NullPointerException("Null unknown");
            }
            this.unknown = unknown;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setDistance(Optional<Integer> distance) {
            if (distance == null) {
                throw new NullPointerException("Null distance");
            }
            this.distance = distance;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setBudget(ResponseStatus budget) {
            if (budget == null) {
                throw new NullPointerException("Null budget");
            }
            this.budget = budget;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setBirthDate(OptionalDate birthDate) {
            if (birthDate == null) {
                throw new NullPointerException("Null birthDate");
            }
            this.birthDate = birthDate;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setInterests(Optional<Company> interests) {
            if (interests == null) {
                throw new NullPointerException("Null interests");
            }
            this.interests = interests;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setDateRange(DateRange dateRange) {
            // Stored as given. No check on the range itself happens here.
            if (dateRange == null) {
                throw new NullPointerException("Null dateRange");
            }
            this.dateRange = dateRange;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setDuration(Occupation duration) {
            if (duration == null) {
                throw new NullPointerException("Null duration");
            }
            this.duration = duration;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setKeywords(IconAndNameItem<String> keywords) {
            if (keywords == null) {
                throw new NullPointerException("Null keywords");
            }
            this.keywords = keywords;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setSort(PersonalDetails sort) {
            if (sort == null) {
                throw new NullPointerException("Null sort");
            }
            this.sort = sort;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setLocation(RoomList location) {
            if (location == null) {
                throw new NullPointerException("Null location");
            }
            this.location = location;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setQuery(String query) {
            // An empty string is accepted and counts as set. Only null is refused.
            if (query == null) {
                throw new NullPointerException("Null query");
            }
            this.query = query;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setAccommodation(AccommodationType accommodation) {
            if (accommodation == null) {
                throw new NullPointerException("Null accommodation");
            }
            this.accommodation = accommodation;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setVerified(Optional<Boolean> verified) {
            if (verified == null) {
                throw new NullPointerException("Null verified");
            }
            this.verified = verified;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setOnline(Optional<Boolean> online) {
            if (online == null) {
                throw new NullPointerException("Null online");
            }
            this.online = online;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setSections(List<Review> sections) {
            // Stored by reference like the other lists. An empty list is a valid value.
            if (sections == null) {
                throw new NullPointerException("Null sections");
            }
            this.sections = sections;
            return this;
        }

        @Override
        public SearchPreferencesBuilder setRating(SocialMediaLinks rating) {
            if (rating == null) {
                throw new NullPointerException("Null rating");
            }
            this.rating = rating;
            return this;
        }

        /**
         * Names every unset required property in one message.
         */
        @Override
        public SearchPreferences build() {
            // Collects every missing name instead of failing at the first one, in field order,
            // each with a leading space. For example, with only query and rating unset, the
            // message is "Missing required properties: query rating".
            String missing = "";
            if (this.minAge == null) {
                missing += " minAge";
            }
            if (this.gender == null) {
                missing += " gender";
            }
            if (this.roommateGender == null) {
                missing += " roommateGender";
            }
            if (this.order == null) {
                missing += " order";
            }
            if (this.lifestyle == null) {
                missing += " lifestyle";
            }
            if (this.maxAge == null) {
                missing += " maxAge";
            }
            if (this.selectedChoices == null) {
                missing += " selectedChoices";
            }
            if (this.choices == null) {
                missing += " choices";
            }
            if (this.tags == null) {
                missing += " tags";
            }
            if (this.availability == null) {
                missing += " availability";
            }
            if (this.unknown == null) {
                missing += " unknown";
            }
            if (this.distance == null) {
                missing += " distance";
            }
            if (this.budget == null) {
                missing += " budget";
            }
            if (this.birthDate == null) {
                missing += " birthDate";
            }
            if (this.interests == null) {
                missing += " interests";
            }
            if (this.dateRange == null) {
                missing += " dateRange";
            }
            if (this.duration == null) {
                missing += " duration";
            }
            if (this.keywords == null) {
                missing += " keywords";
            }
            if (this.sort == null) {
                missing += " sort";
            }
            if (this.location == null) {
                missing += " location";
            }
            if (this.query == null) {
                missing += " query";
            }
            if (this.accommodation == null) {
                missing += " accommodation";
            }
            if (this.verified == null) {
                missing += " verified";
            }
            if (this.online == null) {
                missing += " online";
            }
            if (this.sections == null) {
                missing += " sections";
            }
            if (this.rating == null) {
                missing += " rating";
            }
            // An empty missing string means every property was set, and only then is a value
            // constructed.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Passes the builder's current references. A later setter call on this builder
            // replaces only the builder's field, not this value's, but any lists stay shared
            // between them.
            return new SearchPreferenceBuilders(
                    this.minAge,
                    this.gender,
                    this.roommateGender,
                    this.order,
                    this.lifestyle,
                    this.maxAge,
                    this.selectedChoices,
                    this.choices,
                    this.tags,
                    this.availability,
                    this.unknown,
                    this.distance,
                    this.budget,
                    this.birthDate,
                    this.interests,
                    this.dateRange,
                    this.duration,
                    this.keywords,
                    this.sort,
                    this.location,
                    this.query,
                    this.accommodation,
                    this.verified,
                    this.online,
                    this.sections,
                    this.rating);
        }
    }
}

/*
 * Immutable user profile of nine values: a name, two Boolean flags, four Optionals, and objects of
 * types Room and SearchPreferences. The nested builder starts with every field null. Each setter
 * rejects null and returns the builder. build either lists every field still unset or passes all
 * nine to the private constructor. equals, hashCode and toString use the nine fields in
 * declaration order.
 */
package com.evdara.model;

/**
 * Immutable user profile; every property is required, an absent one being an absent Optional.
 */
final class AutoValue_UserProfile extends UserProfile {

    private final Optional<String> bio;
    private final Boolean verified;
    private final Optional<Boolean> flaggedOption;
    private final Optional<String> hometown;
    private final String name;
    private final Optional<Boolean> discoverableOption;
    private final Room photos;
    private final Boolean premium;
    private final SearchPreferences user;

    /**
     * Private, so instances come only from the builder, which has checked the required fields.
     */
    private AutoValue_UserProfile(
            Optional<String> bio,
            Boolean verified,
            Optional<Boolean> flaggedOption,
            Optional<String> hometown,
            String name,
            Optional<Boolean> discoverableOption,
            Room photos,
            Boolean premium,
            SearchPreferences user) {
        this.bio = bio;
        this.verified = verified;
        this.flaggedOption = flaggedOption;
        this.hometown = hometown;
        this.name = name;
        this.discoverableOption = discoverableOption;
        this.photos = photos;
        this.premium = premium;
        this.user = user;
    }

    @Override
    public Optional<String> getBio() {
        return bio;
    }

    @Override
    public Boolean isVerified() {
        return verified;
    }

    @Override
    public Optional<Boolean> getFlaggedOption() {
        return flaggedOption;
    }

    @Override
    public Optional<String> getHometown() {
        return hometown;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Optional<Boolean> getDiscoverableOption() {
        return discoverableOption;
    }

    @Override
    public Room getPhotos() {
        return photos;
    }

    @Override
    public Boolean isPremium() {
        return premium;
    }

    @Override
    public SearchPreferences getUser() {
        return user;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserProfile) {
            UserProfile that = (UserProfile) o;
            // The other side is read through its accessors, so any UserProfile with all nine
            // values equal matches. An absent Optional matches only another absent one, so an
            // absent flaggedOption differs from one holding false.
            return this.bio.equals(that.getBio())
                    && this.verified.equals(that.isVerified())
                    && this.flaggedOption.equals(that.getFlaggedOption())
                    && this.hometown.equals(that.getHometown())
                    && this.name.equals(that.getName())
                    && this.discoverableOption.equals(that.getDiscoverableOption())
                    && this.photos.equals(that.getPhotos())
                    && this.premium.equals(that.isPremium())
                    && this.user.equals(that.getUser());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fold runs over the fields in the same order as equals: h is multiplied by 1000003,
        // then xored with each field's hash, with int overflow wrapping silently. Equal profiles
        // therefore hash equally.
        int h = 1;
        h *= 1000003;
        h ^= bio.hashCode();
        h *= 1000003;
        h ^= verified.hashCode();
        h *= 1000003;
        h ^= flaggedOption.hashCode();
        h *= 1000003;
        h ^= hometown.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= discoverableOption.hashCode();
        h *= 1000003;
        h ^= photos.hashCode();
        h *= 1000003;
        h ^= premium.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "UserProfile{"
                + "bio=" + bio + ", "
                + "verified=" + verified + ", "
                + "flaggedOption=" + flaggedOption + ", "
                + "hometown=" + hometown + ", "
                + "name=" + name + ", "
                + "discoverableOption=" + discoverableOption + ", "
                + "photos=" + photos + ", "
                + "premium=" + premium + ", "
                + "user=" + user
                + "}";
    }

    /**
     * None of the Optionals start absent here, so a caller with no bio, hometown or option value
     * must still call the setter with an absent Optional, or build fails.
     */
    static final class AutoValue_UserProfileBuilder extends UserProfile.UserProfileBuilder {
        private Optional<String> bio;
        private Boolean verified;
        private Optional<Boolean> flaggedOption;
        private Optional<String> hometown;
        private String name;
        private Optional<Boolean> discoverableOption;
        private Room photos;
        private Boolean premium;
        private SearchPreferences user;

        /**
         * The constructor is package-private, so a builder can be created only from code in this
         * package.
         */
        AutoValue_UserProfileBuilder() {
        }

        @Override
        public UserProfile.UserProfileBuilder setBio(Optional<String> bio) {
            // Rejecting null at the setter keeps null meaning "never set", which is what build
            // uses to detect missing properties.
            if (bio == null) {
                throw new NullPointerException("Null bio");
            }
            this.bio = bio;
            return this;
        }

        @Override
        public UserProfile.UserProfileBuilder setVerified(Boolean verified) {
            if (verified == null) {
                throw new NullPointerException("Null verified");
            }
            this.verified = verified;
            return this;
        }

        @Override
        public UserProfile.UserProfileBuilder setFlaggedOption(Optional<Boolean> flaggedOption) {
            if (flaggedOption == null) {
                throw new NullPointerException("Null flaggedOption");
            }
            this.flaggedOption = flaggedOption;
            return this;
        }

        @Override
        public UserProfile.UserProfileBuilder setHometown(Optional<String> hometown) {
            if (hometown == null) {
                throw new NullPointerException("Null hometown");
            }
            this.hometown = hometown;
            return this;
        }

        @Override
        public UserProfile.UserProfileBuilder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public UserProfile.UserProfileBuilder setDiscoverableOption(Optional<Boolean> discoverableOption) {
            if (discoverableOption == null) {
                throw new NullPointerException("Null discoverableOption");
            }
            this.discoverableOption = discoverableOption;
            return this;
        }

        @Override
        public UserProfile.UserProfileBuilder setPhotos(Room photos) {
            if (photos == null) {
                throw new NullPointerException("Null photos");
            }
            this.photos = photos;
            return this;
        }

        @Override
        public UserProfile.UserProfileBuilder setPremium(Boolean premium) {
            if (premium == null) {
                throw new NullPointerException("Null premium");
            }
            this.premium = premium;
            return this;
        }

        @Override
        public UserProfile.UserProfileBuilder setUser(SearchPreferences user) {
            if (user == null) {
                throw new NullPointerException("Null user");
            }
            this.user = user;
            return this;
        }

        /**
         * Names every unset required property in one message.
         */
        @Override
        public UserProfile build() {
            // The checks follow field order. For example, with only name and premium set, the
            // message is "Missing required properties: bio verified flaggedOption hometown
            // discoverableOption photos user".
            String missing = "";
            if (this.bio == null) {
                missing += " bio";
            }
            if (this.verified == null) {
                missing += " verified";
            }
            if (this.flaggedOption == null) {
                missing += " flaggedOption";
            }
            if (this.hometown == null) {
                missing += " hometown";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.discoverableOption == null) {
                missing += " discoverableOption";
            }
            if (this.photos == null) {
                missing += " photos";
            }
            if (this.premium == null) {
                missing += " premium";
            }
            if (this.user == null) {
                missing += " user";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // All nine fields have been checked non-null above, which the private constructor
            // relies on since it assigns without checking.
            return new AutoValue_UserProfile(
                    this.bio,
                    this.verified,
                    this.flaggedOption,
                    this.hometown,
                    this.name,
                    this.discoverableOption,
                    this.photos,
                    this.premium,
                    this.user);
        }
    }
}

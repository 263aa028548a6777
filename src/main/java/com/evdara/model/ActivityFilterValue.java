/*
 * Holds one activity filter as seven final fields, set once from its Builder. The Builder's
 * setters reject null for every property, and build refuses to create a value until all seven are
 * set, so every field of a built instance is non-null. equals, hashCode and toString rely on that
 * and make no null checks; optional properties show absence as an empty Optional instead.
 */
package com.evdara.model;

/**
 * Immutable activity filter; every property is required, an absent one being an absent Optional.
 */
final class ActivityFilterValue extends ActivityFilter {

    private final Optional<String> imageUrl;
    private final Optional<String> name;
    private final Optional<String> description;
    /**
     * id, locale and type are plain Strings and have no absent form, so a built value always
     * carries all three.
     */
    private final String id;
    private final String locale;
    private final Optional<LabeledValue> target;
    private final String type;

    /**
     * Private, so instances come only from the builder, which has checked the required fields.
     */
    private ActivityFilterValue(
            Optional<String> imageUrl,
            Optional<String> name,
            Optional<String> description,
            String id,
            String locale,
            Optional<LabeledValue> target,
            String type) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.description = description;
        this.id = id;
        this.locale = locale;
        this.target = target;
        this.type = type;
    }

    @Override
    public Optional<String> getImageUrl() {
        return imageUrl;
    }

    @Override
    public Optional<String> getName() {
        return name;
    }

    @Override
    public Optional<String> getDescription() {
        return description;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getLocale() {
        return locale;
    }

    @Override
    public Optional<LabeledValue> getTarget() {
        return target;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any ActivityFilter, not only this class, and compares through its getters, so
        // another implementation with the same property values counts as equal.
        if (o instanceof ActivityFilter) {
            ActivityFilter that = (ActivityFilter) o;
            // Stops at the first differing property and checks them in declaration order; a null
            // from another implementation's getter just makes equals return false.
            return this.imageUrl.equals(that.getImageUrl())
                    && this.name.equals(that.getName())
                    && this.description.equals(that.getDescription())
                    && this.id.equals(that.getId())
                    && this.locale.equals(that.getLocale())
                    && this.target.equals(that.getTarget())
                    && this.type.equals(that.getType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts from 1 and, for each property in the order equals uses, multiplies by 1000003 and
        // XORs in that property's hash, letting int overflow wrap; if imageUrl hashed to 5, h
        // after two steps would be 1000003 ^ 5 = 1000006.
        int h = 1;
        h *= 1000003;
        h ^= imageUrl.hashCode();
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= locale.hashCode();
        h *= 1000003;
        h ^= target.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // The prefix is the abstract type's name, and each Optional prints in its own toString
        // form.
        return "ActivityFilter{"
                + "imageUrl=" + imageUrl + ", "
                + "name=" + name + ", "
                + "description=" + description + ", "
                + "id=" + id + ", "
                + "locale=" + locale + ", "
                + "target=" + target + ", "
                + "type=" + type
                + "}";
    }

    /**
     * Fields start null, meaning unset; setters overwrite and return this for chaining, and build
     * does not clear them, so one builder can be changed and built again.
     */
    static final class Builder extends ActivityFilter.Builder {
        /**
         * After any setter call this is never null, since the setters reject null.
         */
        private Optional<String> imageUrl;
        private Optional<String> name;
        private Optional<String> description;
        private String id;
        private String locale;
        private Optional<LabeledValue> target;
        private String type;

        Builder() {
        }

        @Override
        public ActivityFilter.Builder setImageUrl(Optional<String> imageUrl) {
            // Rejecting null here keeps null reserved for "never set", which is what build checks;
            // an absent image must be passed as an empty Optional.
            if (imageUrl == null) {
                throw new NullPointerException("Null imageUrl");
            }
            this.imageUrl = imageUrl;
            return this;
        }

        @Override
        public ActivityFilter.Builder setName(Optional<String> name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public ActivityFilter.Builder setDescription(Optional<String> description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        @Override
        public ActivityFilter.Builder setId(String id) {
            // The same rule for required plain strings: any non-null value is accepted.
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override
        public ActivityFilter.Builder setLocale(String locale) {
            if (locale == null) {
                throw new NullPointerException("Null locale");
            }
            this.locale = locale;
            return this;
        }

        @Override
        public ActivityFilter.Builder setTarget(Optional<LabeledValue> target) {
            if (target == null) {
                throw new NullPointerException("Null target");
            }
            this.target = target;
            return this;
        }

        @Override
        public ActivityFilter.Builder setType(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        /**
         * Names every unset required property in one message.
         */
        @Override
        public ActivityFilter build() {
            // Each name is added with a leading space; with only id and type unset, the message is
            // "Missing required properties: id type".
            String missing = "";
            if (this.imageUrl == null) {
                missing += " imageUrl";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.description == null) {
                missing += " description";
            }
            if (this.id == null) {
                missing += " id";
            }
            if (this.locale == null) {
                missing += " locale";
            }
            if (this.target == null) {
                missing += " target";
            }
            if (this.type == null) {
                missing += " type";
            }
            // An empty result means every check above passed.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The value receives the builder's current references; later setter calls reassign
            // only the builder's fields, not those of this value.
            return new ActivityFilterValue(
                    this.imageUrl,
                    this.name,
                    this.description,
                    this.id,
                    this.locale,
                    this.target,
                    this.type);
        }
    }
}

/*
 * Immutable filter made of seven values: three Optional strings and four plain strings, built only
 * through the nested Builder. Each builder setter rejects null and returns the builder for
 * chaining. build then lists every property never set, or passes them all to the constructor,
 * which checks for null again. An absent value is carried as an absent Optional rather than null,
 * so name, location and coordinates must still be set explicitly, with an absent Optional when
 * there is no value.
 */
package com.evdara.model;

/**
 * Every property is required; an absent value is an absent Optional. setBounds sets name(), the
 * one property the builder has no setter of that name for.
 */
final class AutoValue_ProfileFilter extends ProfileFilter {

    private final Optional<String> name;
    private final Optional<String> location;
    private final String type;
    private final String status;
    private final String code;
    private final Optional<String> coordinates;
    private final String label;

    /**
     * Each check runs before its field is assigned, in parameter order, so with several nulls the
     * message names the first. For example, "Null name" is reported ahead of "Null label".
     */
    AutoValue_ProfileFilter(Optional<String> name, Optional<String> location, String type, String status, String code, Optional<String> coordinates, String label) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (location == null) {
            throw new NullPointerException("Null location");
        }
        this.location = location;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (code == null) {
            throw new NullPointerException("Null code");
        }
        this.code = code;
        if (coordinates == null) {
            throw new NullPointerException("Null coordinates");
        }
        this.coordinates = coordinates;
        if (label == null) {
            throw new NullPointerException("Null label");
        }
        this.label = label;
    }

    @Override
    public Optional<String> name() {
        return name;
    }

    @Override
    public Optional<String> location() {
        return location;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String status() {
        return status;
    }

    @Override
    public String code() {
        return code;
    }

    @Override
    public Optional<String> coordinates() {
        return coordinates;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProfileFilter) {
            ProfileFilter that = (ProfileFilter) o;
            // Optionals are compared with their own equals, so an absent name matches only another
            // absent name. All seven values must match.
            return this.name.equals(that.name())
                    && this.location.equals(that.location())
                    && this.type.equals(that.type())
                    && this.status.equals(that.status())
                    && this.code.equals(that.code())
                    && this.coordinates.equals(that.coordinates())
                    && this.label.equals(that.label());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fold runs in field order: h starts at 1, and for each field it is multiplied by
        // 1000003 and then xored with that field's hash, with overflow wrapping silently. Every
        // folded value also takes part in equals, so equal filters hash equally.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.location.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.code.hashCode();
        h *= 1000003;
        h ^= this.coordinates.hashCode();
        h *= 1000003;
        h ^= this.label.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "ProfileFilter{"
                + "name=" + name + ", "
                + "location=" + location + ", "
                + "type=" + type + ", "
                + "status=" + status + ", "
                + "code=" + code + ", "
                + "coordinates=" + coordinates + ", "
                + "label=" + label
                + "}";
    }

    /**
     * The fields start null, and build reads null as "never set". Every setter rejects null, so a
     * field stays null only if its setter is never called.
     */
    static final class Builder extends ProfileFilter.Builder {
        private String type;
        private Optional<String> name;
        private String code;
        private Optional<String> coordinates;
        private String label;
        private Optional<String> location;
        private String status;

        @Override
        public ProfileFilter.Builder setType(String type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public ProfileFilter.Builder setBounds(Optional<String> name) {
            if (name == null) {
                throw new NullPointerException("Null name");
            }
            this.name = name;
            return this;
        }

        @Override
        public ProfileFilter.Builder setCode(String code) {
            if (code == null) {
                throw new NullPointerException("Null code");
            }
            this.code = code;
            return this;
        }

        @Override
        public ProfileFilter.Builder setCoordinates(Optional<String> coordinates) {
            if (coordinates == null) {
                throw new NullPointerException("Null coordinates");
            }
            this.coordinates = coordinates;
            return this;
        }

        @Override
        public ProfileFilter.Builder setLabel(String label) {
            if (label == null) {
                throw new NullPointerException("Null label");
            }
            this.label = label;
            return this;
        }

        @Override
        public ProfileFilter.Builder setLocation(Optional<String> location) {
            if (location == null) {
                throw new NullPointerException("Null location");
            }
            this.location = location;
            return this;
        }

        @Override
        public ProfileFilter.Builder setStatus(String status) {
            if (status == null) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            return this;
        }

        @Override
        public ProfileFilter build() {
            // The checks follow the builder's field order rather than the constructor's. For
            // example, a builder with only type and status set fails with "Missing required
            // properties: name code coordinates label location".
            String missing = "";
            if (this.type == null) {
                missing += " type";
            }
            if (this.name == null) {
                missing += " name";
            }
            if (this.code == null) {
                missing += " code";
            }
            if (this.coordinates == null) {
                missing += " coordinates";
            }
            if (this.label == null) {
                missing += " label";
            }
            if (this.location == null) {
                missing += " location";
            }
            if (this.status == null) {
                missing += " status";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Arguments are matched by field name into the constructor's order (name, location,
            // type, status, code, coordinates, label), which differs from the order build checks
            // them in.
            return new AutoValue_ProfileFilter(this.name, this.location, this.type, this.status, this.code, this.coordinates, this.label);
        }
    }
}

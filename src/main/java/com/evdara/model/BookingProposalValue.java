/*
 * Immutable Profile implementation holding nine required values under Profile's accessor names: id
 * as size(), status as range(), owned as isAnonymous(), source and destination users as
 * secondary() and primary(), the three dates as minimum(), start() and end(), and reference as
 * label(). The nested Builder rejects null in each setter, and build() checks that every field was
 * set before calling the private constructor, so an instance never holds a null field. equals,
 * hashCode and toString all read these same nine fields.
 */
package com.evdara.model;

final class BookingProposalValue extends Profile {
    private final Integer id;
    private final BookingStatus status;
    private final Boolean owned;
    private final SearchPreferences sourceUser;
    private final SearchPreferences destinationUser;
    private final OptionalDate moveInDate;
    private final OptionalDate expirationDate;
    private final OptionalDate lastUpdate;
    /**
     * Absence is expressed by the wrapper's contents, not by null: the builder requires the
     * wrapper itself to be non-null, so an absent reference is Optional.absent().
     */
    private final Optional<String> reference;

    @Override public Integer size() {
        return id;
    }

    @Override public BookingStatus range() {
        return status;
    }

    @Override public Boolean isAnonymous() {
        return owned;
    }

    @Override public SearchPreferences secondary() {
        return sourceUser;
    }

    @Override public SearchPreferences primary() {
        return destinationUser;
    }

    @Override public OptionalDate minimum() {
        return moveInDate;
    }

    @Override public OptionalDate start() {
        return expirationDate;
    }

    @Override public OptionalDate end() {
        return lastUpdate;
    }

    @Override public Optional<String> label() {
        return reference;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Profile, not only this class, and compares each field against the other
        // object's matching accessor. Since build() guarantees non-null fields, the equals calls
        // on this side never run on a null receiver.
        if (o instanceof Profile) {
            Profile that = ( Profile ) o;
            return ( this.id.equals(that.size()) )
                    && ( this.status.equals(that.range()) )
                    && ( this.owned.equals(that.isAnonymous()) )
                    && ( this.sourceUser.equals(that.secondary()) )
                    && ( this.destinationUser.equals(that.primary()) )
                    && ( this.moveInDate.equals(that.minimum()) )
                    && ( this.expirationDate.equals(that.start()) )
                    && ( this.lastUpdate.equals(that.end()) )
                    && ( this.reference.equals(that.label()) );
        }
        return false;
    }

    /**
     * Starts at 1 and, for each of the nine fields in equals order, multiplies by 1000003 and then
     * XORs in that field's hash; int overflow simply wraps. For example, with id 5 the first step
     * gives 1000003 ^ 5 = 1000006 before the status step.
     */
    @Override public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.status.hashCode();
        h *= 1000003;
        h ^= this.owned.hashCode();
        h *= 1000003;
        h ^= this.sourceUser.hashCode();
        h *= 1000003;
        h ^= this.destinationUser.hashCode();
        h *= 1000003;
        h ^= this.moveInDate.hashCode();
        h *= 1000003;
        h ^= this.expirationDate.hashCode();
        h *= 1000003;
        h ^= this.lastUpdate.hashCode();
        h *= 1000003;
        h ^= this.reference.hashCode();
        return h;
    }

    /**
     * Labels fields by their stored names, not by the Profile accessor names.
     */
    @Override public String toString() {
        return "BookingProposal{"
                + "id=" + id + ", "
                + "status=" + status + ", "
                + "owned=" + owned + ", "
                + "sourceUser=" + sourceUser + ", "
                + "destinationUser=" + destinationUser + ", "
                + "moveInDate=" + moveInDate + ", "
                + "expirationDate=" + expirationDate + ", "
                + "lastUpdate=" + lastUpdate + ", "
                + "reference=" + reference
                + "}";
    }

    /**
     * Private, so instances come only from Builder.build(), which has already checked all nine
     * arguments.
     */
    private BookingProposalValue(
            Integer id,
            BookingStatus status,
            Boolean owned,
            SearchPreferences sourceUser,
            SearchPreferences destinationUser,
            OptionalDate moveInDate,
            OptionalDate expirationDate,
            OptionalDate lastUpdate,
            Optional<String> reference) {
        this.id = id;
        this.status = status;
        this.owned = owned;
        this.sourceUser = sourceUser;
        this.destinationUser = destinationUser;
        this.moveInDate = moveInDate;
        this.expirationDate = expirationDate;
        this.lastUpdate = lastUpdate;
        this.reference = reference;
    }

    /**
     * Mutable collector whose fields stay null until their setter runs; build() treats a null
     * field as not set.
     */
    static final class Builder extends Profile.Builder {
        private Integer id;
        private BookingStatus status;
        private Boolean owned;
        private SearchPreferences sourceUser;
        private SearchPreferences destinationUser;
        private OptionalDate moveInDate;
        private OptionalDate expirationDate;
        private OptionalDate lastUpdate;
        private Optional<String> reference;

        @Override public Profile build() {
            // Builds a space-separated list of every unset property in declaration order, so one
            // exception reports all of them. For example, with only status and owned unset, the
            // message reads "Missing required properties: status owned".
            String missing = ( id == null ) ? " id" : "";
            missing += ( status == null ) ? " status" : "";
            missing += ( owned == null ) ? " owned" : "";
            missing += ( sourceUser == null ) ? " sourceUser" : "";
            missing += ( destinationUser == null ) ? " destinationUser" : "";
            missing += ( moveInDate == null ) ? " moveInDate" : "";
            missing += ( expirationDate == null ) ? " expirationDate" : "";
            missing += ( lastUpdate == null ) ? " lastUpdate" : "";
            missing += ( reference == null ) ? " reference" : "";
            // An empty list means all nine properties were set, so the constructor receives no
            // nulls.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new BookingProposalValue(
                    id,
                    status,
                    owned,
                    sourceUser,
                    destinationUser,
                    moveInDate,
                    expirationDate,
                    lastUpdate,
                    reference);
        }

        /**
         * Throws NullPointerException on null at once instead of deferring to build(), then
         * returns this for chaining. Each of the nine setters follows this pattern.
         */
        @Override public Profile.Builder setSize(Integer id) {
            if (id == null) {
                throw new NullPointerException("Null id");
            }
            this.id = id;
            return this;
        }

        @Override public Profile.Builder setRange(BookingStatus status) {
            if (status == null) {
                throw new NullPointerException("Null status");
            }
            this.status = status;
            return this;
        }

        @Override public Profile.Builder setAnonymous(Boolean owned) {
            if (owned == null) {
                throw new NullPointerException("Null owned");
            }
            this.owned = owned;
            return this;
        }

        @Override public Profile.Builder setSecondary(SearchPreferences sourceUser) {
            if (sourceUser == null) {
                throw new NullPointerException("Null sourceUser");
            }
            this.sourceUser = sourceUser;
            return this;
        }

        @Override public Profile.Builder setPrimary(SearchPreferences destinationUser) {
            if (destinationUser == null) {
                throw new NullPointerException("Null destinationUser");
            }
            this.destinationUser = destinationUser;
            return this;
        }

        @Override public Profile.Builder setMinimum(OptionalDate moveInDate) {
            if (moveInDate == null) {
                throw new NullPointerException("Null moveInDate");
            }
            this.moveInDate = moveInDate;
            return this;
        }

        @Override public Profile.Builder setStart(OptionalDate expirationDate) {
            if (expirationDate == null) {
                throw new NullPointerException("Null expirationDate");
            }
            this.expirationDate = expirationDate;
            return this;
        }

        @Override public Profile.Builder setEnd(OptionalDate lastUpdate) {
            if (lastUpdate == null) {
                throw new NullPointerException("Null lastUpdate");
            }
            this.lastUpdate = lastUpdate;
            return this;
        }

        @Override public Profile.Builder setLabel(Optional<String> reference) {
            if (reference == null) {
                throw new NullPointerException("Null reference");
            }
            this.reference = reference;
            return this;
        }
    }
}

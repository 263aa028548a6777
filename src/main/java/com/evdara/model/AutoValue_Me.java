/*
 * Immutable AccountSettings with five required values: SearchPreferences, BinaryFlag, Rank and two
 * Booleans. Instances come only from the nested Builder, whose setters reject null and whose build
 * refuses to run while any value is unset. No field is ever null, so equals, hashCode and toString
 * use them directly. toBuilder seeds a new Builder from an existing instance, so callers change
 * one value and build a fresh object instead of mutating this one. Getter names differ from field
 * names: getLocation returns type, getDistance returns loginType, isHidden returns ghost and
 * isActive returns showable.
 */
package com.evdara.model;

final class AutoValue_Me extends AccountSettings {

    private final SearchPreferences user;
    private final BinaryFlag type;
    private final Rank loginType;
    private final Boolean ghost;
    private final Boolean showable;

    private AutoValue_Me(
            SearchPreferences user,
            BinaryFlag type,
            Rank loginType,
            Boolean ghost,
            Boolean showable) {
        this.user = user;
        this.type = type;
        this.loginType = loginType;
        this.ghost = ghost;
        this.showable = showable;
    }

    @Override
    public SearchPreferences getUser() {
        return user;
    }

    @Override
    public BinaryFlag getLocation() {
        return type;
    }

    @Override
    public Rank getDistance() {
        return loginType;
    }

    @Override
    public Boolean isHidden() {
        return ghost;
    }

    @Override
    public Boolean isActive() {
        return showable;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AccountSettings) {
            AccountSettings that = (AccountSettings) o;
            // Compares through the AccountSettings getters, so another subclass with equal values
            // is equal, and the field order matches hashCode.
            return (this.user.equals(that.getUser()))
                    && (this.type.equals(that.getLocation()))
                    && (this.loginType.equals(that.getDistance()))
                    && (this.ghost.equals(that.isHidden()))
                    && (this.showable.equals(that.isActive()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each of the five hashes is folded in turn by multiplying by 1000003 and XOR-ing, which
        // keeps the hash consistent with equals.
        int h = 1;
        h *= 1000003;
        h ^= this.user.hashCode();
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.loginType.hashCode();
        h *= 1000003;
        h ^= this.ghost.hashCode();
        h *= 1000003;
        h ^= this.showable.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Me{"
                + "user=" + user + ", "
                + "type=" + type + ", "
                + "loginType=" + loginType + ", "
                + "ghost=" + ghost + ", "
                + "showable=" + showable
                + "}";
    }

    @Override
    public AccountSettings.AccountSettingsBuilder toBuilder() {
        // The copy Builder takes every current value, so build can be called on it at once and
        // yields an equal object.
        return new Builder(this);
    }

    static final class Builder extends AccountSettings.AccountSettingsBuilder {
        private SearchPreferences user;
        private BinaryFlag type;
        private Rank loginType;
        private Boolean ghost;
        private Boolean showable;

        Builder() {
        }

        /**
         * Copies without null checks, so a null coming from source stays unset and build reports
         * it as missing.
         */
        private Builder(AccountSettings source) {
            this.user = source.getUser();
            this.type = source.getLocation();
            this.loginType = source.getDistance();
            this.ghost = source.isHidden();
            this.showable = source.isActive();
        }

        /**
         * Each setter returns this builder so calls can be chained, and a null argument fails at
         * once rather than at build.
         */
        @Override
        public AccountSettings.AccountSettingsBuilder setUser(SearchPreferences user) {
            if (user == null) {
                throw new NullPointerException("Null user");
            }
            this.user = user;
            return this;
        }

        @Override
        public AccountSettings.AccountSettingsBuilder setLocation(BinaryFlag type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public AccountSettings.AccountSettingsBuilder setDistance(Rank loginType) {
            if (loginType == null) {
                throw new NullPointerException("Null loginType");
            }
            this.loginType = loginType;
            return this;
        }

        @Override
        public AccountSettings.AccountSettingsBuilder setHidden(Boolean ghost) {
            if (ghost == null) {
                throw new NullPointerException("Null ghost");
            }
            this.ghost = ghost;
            return this;
        }

        /**
         * setVisible fills the showable value that isActive later returns.
         */
        @Override
        public AccountSettings.AccountSettingsBuilder setVisible(Boolean showable) {
            if (showable == null) {
                throw new NullPointerException("Null showable");
            }
            this.showable = showable;
            return this;
        }

        @Override
        public AccountSettings build() {
            // Every missing property is listed; for example, a builder with only user and type set
            // fails with "Missing required properties: loginType ghost showable".
            String missing = "";
            if (this.user == null) {
                missing += " user";
            }
            if (this.type == null) {
                missing += " type";
            }
            if (this.loginType == null) {
                missing += " loginType";
            }
            if (this.ghost == null) {
                missing += " ghost";
            }
            if (this.showable == null) {
                missing += " showable";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_Me(
                    this.user,
                    this.type,
                    this.loginType,
                    this.ghost,
                    this.showable);
        }
    }

}

package com.evdara.model;

/**
 * All five properties are required. Setters reject null immediately and build rejects any property
 * left unset, so equals, hashCode and toString never check for null.
 */
final class AutoValue_Me extends Me {

    private final User user;
    private final ProfileType type;
    private final LoginType loginType;
    private final Boolean ghost;
    private final Boolean showable;

    /**
     * Private, so it is reached only through Builder.build after its checks.
     */
    private AutoValue_Me(
            User user,
            ProfileType type,
            LoginType loginType,
            Boolean ghost,
            Boolean showable) {
        this.user = user;
        this.type = type;
        this.loginType = loginType;
        this.ghost = ghost;
        this.showable = showable;
    }

    @Override
    public User getUser() {
        return user;
    }

    @Override
    public ProfileType getType() {
        return type;
    }

    @Override
    public LoginType getLoginType() {
        return loginType;
    }

    /**
     * Boxed Boolean, which is never null for this class.
     */
    @Override
    public Boolean isGhost() {
        return ghost;
    }

    @Override
    public Boolean isShowable() {
        return showable;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Me) {
            Me that = (Me) o;
            return (this.user.equals(that.getUser()))
                    && (this.type.equals(that.getType()))
                    && (this.loginType.equals(that.getLoginType()))
                    && (this.ghost.equals(that.isGhost()))
                    && (this.showable.equals(that.isShowable()));
        }
        return false;
    }

    @Override
    public int hashCode() {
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
    public Me.Builder toBuilder() {
        return new Builder(this);
    }

    static final class Builder extends Me.Builder {
        private User user;
        private ProfileType type;
        private LoginType loginType;
        private Boolean ghost;
        private Boolean showable;

        Builder() {
        }

        /**
         * Copies without checks. toBuilder passes this instance, whose values are already
         * non-null, so building again yields an equal Me.
         */
        private Builder(Me source) {
            this.user = source.getUser();
            this.type = source.getType();
            this.loginType = source.getLoginType();
            this.ghost = source.isGhost();
            this.showable = source.isShowable();
        }

        /**
         * Each setter fails on null right away, so the error points at the caller rather than at
         * build().
         */
        @Override
        public Me.Builder setUser(User user) {
            if (user == null) {
                throw new NullPointerException("Null user");
            }
            this.user = user;
            return this;
        }

        @Override
        public Me.Builder setType(ProfileType type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public Me.Builder setLoginType(LoginType loginType) {
            if (loginType == null) {
                throw new NullPointerException("Null loginType");
            }
            this.loginType = loginType;
            return this;
        }

        @Override
        public Me.Builder setGhost(Boolean ghost) {
            if (ghost == null) {
                throw new NullPointerException("Null ghost");
            }
            this.ghost = ghost;
            return this;
        }

        @Override
        public Me.Builder setShowable(Boolean showable) {
            if (showable == null) {
                throw new NullPointerException("Null showable");
            }
            this.showable = showable;
            return this;
        }

        @Override
        public Me build() {
            // Lists every missing name in one message, in field order. Setting only user gives
            // "Missing required properties: type loginType ghost showable".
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

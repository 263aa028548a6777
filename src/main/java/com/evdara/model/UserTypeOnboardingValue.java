/*
 * Immutable UserTypeOnboarding with two non-null strings: the field named type is exposed as
 * getRole() and the field named role as getKind(). equals reads the other object through those
 * same accessors, and hashCode mixes type and then role.
 */
package com.evdara.model;

final class UserTypeOnboardingValue extends UserTypeOnboarding {

    private final String type;
    private final String role;

    /**
     * Both values are checked for null, type first, so equals and hashCode never dereference null.
     */
    UserTypeOnboardingValue(String type, String role) {
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (role == null) {
            throw new NullPointerException("Null role");
        }
        this.role = role;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof UserTypeOnboarding) {
            UserTypeOnboarding that = (UserTypeOnboarding) o;
            // Compares through getRole() and getKind(), so any UserTypeOnboarding with the same pair is
            // equal.
            return (this.type.equals(that.getRole()))
                    && (this.role.equals(that.getKind()));
        }
        return false;
    }

    /**
     * Returns the role field under the name getKind(); getRole() returns the type field.
     */
    @Override
    public String getKind() {
        return role;
    }

    @Override
    public String getRole() {
        return type;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.role.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Prints the raw field names type and role, which differ from the accessor names.
        return "UserTypeOnboarding{"
                + "type=" + type + ", "
                + "role=" + role
                + "}";
    }
}

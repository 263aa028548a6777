/*
 * Immutable Rank implementation wrapping a non-null Integer id. getValue() returns it, and it is
 * the only input to equality with any Rank and to the hash.
 */
package com.evdara.model;

final class LoginTypeValue extends Rank {
    private final Integer id;

    /**
     * Rejecting null here lets equals and hashCode dereference id freely.
     */
    LoginTypeValue(Integer id) {
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
    }

    @Override public Integer getValue() {
        return id;
    }

    @Override public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Rank) {
            Rank that = ( Rank ) o;
            return ( this.id.equals(that.getValue()) );
        }
        return false;
    }

    @Override public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        return h;
    }

    /**
     * Prints under the label LoginType with the field name id, not under Rank.
     */
    @Override public String toString() {
        return "LoginType{"
                + "id=" + id
                + "}";
    }
}

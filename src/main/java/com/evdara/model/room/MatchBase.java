/*
 * Holds one match record as five required values and gives it value semantics. The constructor
 * rejects null for every field, so the getters, equals, hashCode and toString can use the fields
 * without checks. Each getter carries the JSON key used by serialization. equals compares against
 * any Match through its getters, so an instance of another Match implementation is equal when its
 * five values match.
 */
package com.evdara.model.room;

import com.google.gson.annotations.SerializedName;

abstract class MatchBase extends Match {

    private final Integer id;
    private final String requestDate;
    private final String responseDate;
    private final Integer status;
    private final Tenant user;

    MatchBase(
            Integer id,
            String requestDate,
            String responseDate,
            Integer status,
            Tenant user) {
        // Checks run in parameter order, so when several arguments are null the message names the
        // first one; for example, a null id and a null user report "Null id".
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (requestDate == null) {
            throw new NullPointerException("Null requestDate");
        }
        this.requestDate = requestDate;
        if (responseDate == null) {
            throw new NullPointerException("Null responseDate");
        }
        this.responseDate = responseDate;
        if (status == null) {
            throw new NullPointerException("Null status");
        }
        this.status = status;
        if (user == null) {
            throw new NullPointerException("Null user");
        }
        this.user = user;
    }

    @Override
    @SerializedName("id")
    public Integer getId() {
        return id;
    }

    @Override
    @SerializedName("request_date")
    public String getRequestDate() {
        return requestDate;
    }

    @Override
    @SerializedName("response_date")
    public String getResponseDate() {
        return responseDate;
    }

    @Override
    @SerializedName("status")
    public Integer getStatus() {
        return status;
    }

    @Override
    @SerializedName("user")
    public Tenant getUser() {
        return user;
    }

    @Override
    public String toString() {
        return "Match{"
                + "id=" + id
                + ", requestDate=" + requestDate
                + ", responseDate=" + responseDate
                + ", status=" + status
                + ", user=" + user
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Uses instanceof Match rather than this class, so any Match with equal getter values
        // counts as equal. The two date fields are compared as strings, character for character.
        if (o instanceof Match) {
            Match that = (Match) o;
            return this.id.equals(that.getId())
                    && this.requestDate.equals(that.getRequestDate())
                    && this.responseDate.equals(that.getResponseDate())
                    && this.status.equals(that.getStatus())
                    && this.user.equals(that.getUser());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 1000003 and then XORs in one field's hash, in
        // the same field order as equals; for example, starting from 1, after an id of 1 the value
        // is 1000003 ^ 1 = 1000002.
        int h = 1;
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= requestDate.hashCode();
        h *= 1000003;
        h ^= responseDate.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= user.hashCode();
        return h;
    }

}

package com.evdara.model;

import java.util.Date;

/**
 * Holds a date that may be null (unset). Equal to any OptionalDate with an equal date, and two
 * unset dates are equal.
 */
final class OptionalDateValue extends OptionalDate {

    private final Date date;

    OptionalDateValue(Date date) {
        this.date = date;
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OptionalDate) {
            OptionalDate that = (OptionalDate) o;
            return (date == null) ? (that.getDate() == null) : date.equals(that.getDate());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (date == null) ? 0 : date.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "OptionalDate{date=" + date + "}";
    }
}

/*
 * Immutable Choice holding one Integer, exposed through getCount() and created only by the nested
 * Builder because the constructor is private. The builder's setCount rejects null, and build()
 * throws IllegalStateException naming languageId when it was never set. equals compares the stored
 * integer with the getCount() of any Choice, and the hash code is that integer's hash XOR-ed with
 * a fixed constant.
 */
package com.evdara.model;

import java.util.Objects;

final class LanguageValue extends Choice {

    private final Integer languageId;

    @Override
    public Integer getCount() {
        return languageId;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Choice) {
            Choice that = (Choice) o;
            return languageId.equals(that.getCount());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return languageId.hashCode() ^ 0xf4243;
    }

    @Override
    public String toString() {
        return "Language{languageId=" + languageId + "}";
    }

    private LanguageValue(Integer languageId) {
        this.languageId = languageId;
    }

    static final class Builder extends Choice.ChoiceBuilder {
        private Integer languageId;

        @Override
        public Choice build() {
            // Uses the same missing-name message as the multi-field builders; with one field, an
            // unset builder yields "Missing required properties: languageId".
            String missing = "";
            if (languageId == null) {
                missing = missing + " languageId";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new LanguageValue(languageId);
        }

        @Override
        public Choice.ChoiceBuilder setCount(Integer languageId) {
            Objects.requireNonNull(languageId, "Null languageId");
            this.languageId = languageId;
            return this;
        }

    }

}

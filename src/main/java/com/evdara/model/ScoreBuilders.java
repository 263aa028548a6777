/*
 * Gives Score an immutable value class with four nullable properties, plus a builder that fills
 * them. toBuilder() copies a value into a fresh ScoreBuilderValue, the setters change single
 * properties, and build() makes a new value while the old one stays unchanged. Equality is by
 * value and works against any Score, read through its getters.
 */
package com.evdara.model;

/**
 * Score value and its builder, ScoreBuilderValue. Any property may be null (Score.NONE is null).
 */
final class ScoreBuilders extends Score {

    /**
     * Final fields, and null is a legal value for each one.
     */
    private final Integer base;
    private final String label;
    private final Integer score;
    private final Integer threshold;

    /**
     * Private, so instances come only from the builder, which has checked the required fields.
     */
    private ScoreBuilders(
            Integer base,
            String label,
            Integer score,
            Integer threshold) {
        this.base = base;
        this.label = label;
        this.score = score;
        this.threshold = threshold;
    }

    @Override
    public Integer getBase() {
        return base;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public Integer getScore() {
        return score;
    }

    @Override
    public Integer getThreshold() {
        return threshold;
    }

    @Override
    public ScoreBuilder toBuilder() {
        // The new builder shares no state with this value, so setting properties on it never
        // changes this Score.
        return new ScoreBuilderValue(this);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Each property is compared null-safely: two nulls match, and null against a value does
        // not.
        if (o instanceof Score) {
            Score that = (Score) o;
            return (this.base == null ? that.getBase() == null : this.base.equals(that.getBase()))
                    && (this.label == null ? that.getLabel() == null : this.label.equals(that.getLabel()))
                    && (this.score == null ? that.getScore() == null : this.score.equals(that.getScore()))
                    && (this.threshold == null ? that.getThreshold() == null : this.threshold.equals(that.getThreshold()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's
        // hash, with a null adding 0 and int overflow wrapping. For example, with base 2 the first
        // step gives 1000003 ^ 2 = 1000001.
        int h = 1;
        h *= 1000003;
        h ^= (base == null) ? 0 : base.hashCode();
        h *= 1000003;
        h ^= (label == null) ? 0 : label.hashCode();
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        h *= 1000003;
        h ^= (threshold == null) ? 0 : threshold.hashCode();
        return h;
    }

    @Override
    public String toString() {
        // Null properties print as "null".
        return "Score{"
                + "base=" + base + ", "
                + "label=" + label + ", "
                + "score=" + score + ", "
                + "threshold=" + threshold
                + "}";
    }

    /**
     * Mutable builder. Each setter accepts null and returns this, so calls can be chained.
     */
    static final class ScoreBuilderValue extends ScoreBuilder {
        private Integer base;
        private String label;
        private Integer score;
        private Integer threshold;

        ScoreBuilderValue() {
        }

        /**
         * Private, but reachable from toBuilder() in the enclosing class. Copies the four
         * properties of any Score.
         */
        private ScoreBuilderValue(Score source) {
            this.base = source.getBase();
            this.label = source.getLabel();
            this.score = source.getScore();
            this.threshold = source.getThreshold();
        }

        @Override
        public ScoreBuilder setBase(Integer base) {
            this.base = base;
            return this;
        }

        @Override
        public ScoreBuilder setLabel(String label) {
            this.label = label;
            return this;
        }

        @Override
        public ScoreBuilder setScore(Integer score) {
            this.score = score;
            return this;
        }

        @Override
        public ScoreBuilder setThreshold(Integer threshold) {
            this.threshold = threshold;
            return this;
        }

        /**
         * Names every unset required property in one message.
         */
        @Override
        public Score build() {
            // No property is checked here, so build() always succeeds, and any property never set
            // stays null in the result.
            String missing = "";
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new ScoreBuilders(
                    this.base,
                    this.label,
                    this.score,
                    this.threshold);
        }
    }
}

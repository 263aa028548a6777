/*
 * Serializable score with base, label, threshold and an Integer score that may be NONE. withLabel
 * and withScore build a new Score from a builder seeded by toBuilder(), and the checks treat 0 to
 * 10 inclusive as the valid range.
 */
package com.evdara.model;

import java.io.Serializable;

public abstract class Score implements Serializable {
    
    public static final Integer NONE = null;

    public static ScoreBuilder builder() {
        return new ScoreBuilders.ScoreBuilderValue();
    }

    public abstract Integer getBase();
    
    public abstract String getLabel();
    
    public abstract Integer getScore();
    
    public abstract ScoreBuilder toBuilder();

    public abstract Integer getThreshold();
    
    private boolean isInRange() {
        return getScore() >= 0 && getScore() <= 10;
    }

    public boolean isValid() {
        // The null comparison runs first, so isInRange never unboxes a null score; 0 and 10 pass,
        // -1 and 11 fail.
        return (getScore() != NONE && isInRange());
    }

    public boolean isAboveThreshold() {
        // Strictly greater than the threshold and at most 10: with threshold 7, a score of 7 fails
        // and 8 passes.
        return (getScore() > getThreshold() && getScore()<=10);
    }

    public Score withLabel(String label) {
        return toBuilder().setLabel(label).build();
    }
    
    public Score withScore(Integer score) {
        return toBuilder().setScore(score).build();
    }
    
    /**
     * Score Builder.
     */
    public static abstract class ScoreBuilder {

        public abstract Score build();

        public abstract ScoreBuilder setScore(Integer score);

        public abstract ScoreBuilder setLabel(String label);
        
        public abstract ScoreBuilder setBase(Integer base);
        
        public abstract ScoreBuilder setThreshold(Integer threshold);
        
    }

}

/*
 * Models a Net Promoter Score category as one immutable integer: each named factory passes a fixed
 * number through create to AutoValue_NetPromoterScoreSection, which rejects null and compares by
 * value, and the is checks and getLabel read that number back.
 */
package com.evdara.presentation.model;

import java.io.Serializable;

public abstract class NetPromoterScoreSection implements Serializable {

    public abstract Integer getValue();

    /**
     * Values in use: 0 none, 1 detractor, 2 passive, 3 promoter.
     */
    private static NetPromoterScoreSection create(Integer value) {
        // Being private, create leaves callers outside this class to pick a category through the
        // four named factories below.
        return new AutoValue_NetPromoterScoreSection(value);
    }

    public static NetPromoterScoreSection passive() {
        return NetPromoterScoreSection.create(2);
    }

    public static NetPromoterScoreSection detractor() {
        return NetPromoterScoreSection.create(1);
    }

    public static NetPromoterScoreSection promoter() {
        return NetPromoterScoreSection.create(3);
    }

    public static NetPromoterScoreSection none() {
        return NetPromoterScoreSection.create(0);
    }

    private boolean isDetractorOrPassive() {
        // True only for values 1 and 2.
        return getValue() >= 1 && getValue() <= 2;
    }

    /**
     * A detractor gives "1/2" and a passive "2/2". none and promoter give an empty string.
     */
    public String getLabel() {
        return isDetractorOrPassive() ?
                String.format("%1$d/%2$d", getValue(), 2) : "";
    }

    public boolean isPassive() {
        // getValue returns an Integer, and comparing it with the int literal unboxes it, so the
        // test is by number rather than by object identity.
        return getValue() == 2;
    }

    public boolean isDetractor() {
        return getValue() == 1;
    }

    public boolean isPromoter() {
        return getValue() == 3;
    }

}

/*
 * Copies a Score's base, score and label into id, score and answer_non_promoter; instances come
 * only from create, since the constructor is private.
 */
package com.evdara.data.remote.entity;

import com.evdara.model.Score;

public class NetPromoterScoreRemote {

    public Integer id;
    public Integer score;
    public String answer_non_promoter;

    /**
     * A null score throws NullPointerException at the first getter call.
     */
    private NetPromoterScoreRemote(Score score) {
        this.id = score.getBase();
        this.score = score.getScore();
        this.answer_non_promoter = score.getLabel();
    }

    public static NetPromoterScoreRemote create(Score score) {
        return new NetPromoterScoreRemote(score);
    }
}

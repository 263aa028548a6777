/*
 * Builds a Score from a NetPromoterScoreRemote, copying id into base, score into score and
 * answer_non_promoter into label; a null argument throws NullPointerException.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.NetPromoterScoreRemote;
import com.evdara.model.Score;

public class NetPromoterScoreMapper {

  public NetPromoterScoreMapper() {
  }

  public Score toNetPromoterScore(NetPromoterScoreRemote netPromoterScoreRemote) {
    return Score.builder().setBase(netPromoterScoreRemote.id).setScore(netPromoterScoreRemote.score)
        .setLabel(netPromoterScoreRemote.answer_non_promoter).build();
  }
}

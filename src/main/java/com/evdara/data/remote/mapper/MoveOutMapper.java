/*
 * Extracts the move-out details nested under data.move_out of a MoveOutRemote and delegates their
 * conversion to the injected MoveOutInfoMapper.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.MoveOutRemote;
import com.evdara.model.MoveOut;

public class MoveOutMapper {

  private final MoveOutInfoMapper moveOutInfoMapper;

  public MoveOutMapper(MoveOutInfoMapper moveOutInfoMapper) {
    this.moveOutInfoMapper = moveOutInfoMapper;
  }

  public MoveOut toMoveOut(MoveOutRemote moveOutRemote) {
    // Returns null rather than throwing when the response, its data or its move_out part is
    // absent.
    if (moveOutRemote != null && moveOutRemote.data != null && moveOutRemote.data.move_out != null) {
      return moveOutInfoMapper.map(moveOutRemote.data.move_out);
    }
    return null;
  }
}

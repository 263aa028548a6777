/*
 * Maps a RoomActionsRemote onto RoomActions by unboxing each of its seven Boolean flags through
 * one helper.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.RoomActionsRemote;
import com.evdara.model.RoomActions;

public class RoomActionsMapper {

  public RoomActionsMapper() {
  }

  /**
   * Treats null as false, so a field absent from the response unboxes without a
   * NullPointerException.
   */
  private boolean unboxBoolean(Boolean value) {
    return value != null ? value.booleanValue() : false;
  }

  /**
   * A null response yields RoomActions.empty(). Otherwise every flag that is missing from the
   * remote object is set to false.
   */
  public RoomActions toRoomActions(RoomActionsRemote roomActionsRemote) {
    // Example: a response with publish TRUE, share FALSE and every other flag null yields an
    // object where only publish is true. When the argument itself is null, createDefault()
    // supplies the result.
    return roomActionsRemote == null ?
        RoomActions.createDefault() :
        RoomActions.builder()
            .setPublish(unboxBoolean(roomActionsRemote.publish))
            .setUnpublish(unboxBoolean(roomActionsRemote.unpublish))
            .setMarkAsRented(unboxBoolean(roomActionsRemote.mark_as_rented))
            .setEdit(unboxBoolean(roomActionsRemote.edit))
            .setDelete(unboxBoolean(roomActionsRemote.delete))
            .setDeleteWithReasons(unboxBoolean(roomActionsRemote.delete_with_reasons))
            .setShare(unboxBoolean(roomActionsRemote.share))
            .build();
  }
}

/*
 * Chat message with id, type and formatted send time, whose default checks compare type() against
 * fixed strings through MessageTypes.
 */
package com.evdara.model;

public interface Message {

    Integer id();

    String type();

    String getSentAtFormatted();

    default boolean isPicture() {
        return MessageTypes.isPicture(this);
    }

    default boolean isText() {
        return MessageTypes.isText(this);
    }

    default boolean isAnnotation() {
        return MessageTypes.isAnnotation(this);
    }

}

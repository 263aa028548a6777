package com.evdara.model;

/**
 * MessageTypes compares type() exactly against "annotation", "picture" and "text".
 */
public interface Message {

    Integer id();

    String type();

    String getContent();

    boolean isSent();

    boolean isRead();

    boolean isDeleted();

}

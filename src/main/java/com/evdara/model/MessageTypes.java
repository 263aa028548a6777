/*
 * Static checks that compare a message's type string exactly.
 */
package com.evdara.model;

/**
 * Helper methods for {@link Message} types.
 */
public final class MessageTypes {

    /**
     * The comparison is case-sensitive, and a null type() throws NullPointerException.
     */
    public static boolean isAnnotation(Message message) {
        return message.type().equals("annotation");
    }

    public static boolean isPicture(Message message) {
        return message.type().equals("picture");
    }

    public static boolean isText(Message message) {
        return message.type().equals("text");
    }

}

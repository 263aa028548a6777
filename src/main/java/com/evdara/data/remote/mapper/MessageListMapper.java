/*
 * Flattens remote message types into one ordered list of Message values, using the shared
 * MessageMapper for each entry.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.MessageAnnotationRemote;
import com.evdara.data.remote.entity.MessageTypeRemote;
import com.evdara.model.Message;

import java.util.ArrayList;
import java.util.List;

public class MessageListMapper {

    private final MessageMapper messageMapper;

    public MessageListMapper(MessageMapper messageMapper) {
        this.messageMapper = messageMapper;
    }

    /**
     * For each type, its annotations come first and the message built from the type itself comes
     * last, so a type with two annotations adds three entries. Neither typesRemote nor any type's
     * annotations may be null.
     */
    public List<Message> toMessages(final List<MessageTypeRemote> typesRemote) {
        List<Message> messages = new ArrayList<>();
        for (MessageTypeRemote typeRemote: typesRemote) {
            for (MessageAnnotationRemote annotationRemote: typeRemote.annotations) {
                messages.add(messageMapper.toAnnotation(typeRemote, annotationRemote));
            }
            messages.add(messageMapper.map(typeRemote));
        }
        return messages;
    }
}

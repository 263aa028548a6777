/*
 * Converts remote message types into Message subclasses and builds Annotation messages for the
 * list mapper. map picks a converter from body.type: picture and text messages take their author
 * through UserInfoMapper, while system messages resolve their primary action with StringToIdMapper
 * and their action key with StringToCarrierMapper. Every result carries the remote id and the
 * sent_at_in_words text.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.MessageAnnotationRemote;
import com.evdara.data.remote.entity.MessageTypeRemote;
import com.evdara.model.Annotation;
import com.evdara.model.ConnectionPrimaryActionType;
import com.evdara.model.Message;
import com.evdara.model.MessageActionKey;
import com.evdara.model.Optional;
import com.evdara.model.Picture;
import com.evdara.model.SystemAnnotation;
import com.evdara.model.TextAnnotation;

public class MessageMapper {

    private final UserInfoMapper userMapper;
    private final StringToIdMapper actionMapper;
    private final StringToCarrierMapper actionKeyMapper;

    public MessageMapper (UserInfoMapper userMapper, StringToIdMapper actionMapper, StringToCarrierMapper actionKeyMapper) {
        this.userMapper = userMapper;
        this.actionMapper = actionMapper;
        this.actionKeyMapper = actionKeyMapper;
    }

    /**
     * body.type must be non-null because equals is called on it. The values "picture" and "system"
     * are matched exactly and case-sensitively; any other value falls through to a text message.
     */
    public Message map(final MessageTypeRemote typeRemote) {
        if (typeRemote.body.type.equals("picture")) {
            return toPictureMessage(typeRemote);
        } else if (typeRemote.body.type.equals("system")) {
            return toSystemMessage(typeRemote);
        }
        return toTextMessage(typeRemote);
    }

    /**
     * Reads the url and user from body.attributes, so the attributes must be non-null.
     */
    private Picture toPictureMessage(final MessageTypeRemote typeRemote) {
        return Picture.create(
                typeRemote.id,
                typeRemote.sent_at_in_words,
                typeRemote.body.attributes.url,
                userMapper.map(typeRemote.body.attributes.user)
        );
    }

    /**
     * Both lookups run before the message is built, and their results are wrapped with Optional.of
     * just as they are returned.
     */
    private SystemAnnotation toSystemMessage(final MessageTypeRemote typeRemote) {
        final ConnectionPrimaryActionType primaryAction = actionMapper.map(typeRemote.body.attributes.primary_action);
        final MessageActionKey actionKey = actionKeyMapper.map(typeRemote.body.attributes.action_key);
        return SystemAnnotation.create(
                typeRemote.id,
                typeRemote.sent_at_in_words,
                typeRemote.body.attributes.content,
                Optional.of(primaryAction),
                Optional.of(actionKey)
        );
    }

    /**
     * Follows the same shape as the picture path but copies the content text instead of a url.
     */
    private TextAnnotation toTextMessage(final MessageTypeRemote typeRemote) {
        return TextAnnotation.create(
                typeRemote.id,
                typeRemote.sent_at_in_words,
                typeRemote.body.attributes.content,
                userMapper.map(typeRemote.body.attributes.user)
        );
    }

    /**
     * Package-private so that MessageListMapper can call it. The id and time come from the parent
     * type; link, link_text, heading, popup_key_text and popup_key are wrapped as optionals, while
     * content, annotation_type and action_type are passed as they are.
     */
    Annotation toAnnotation(final MessageTypeRemote typeRemote, final MessageAnnotationRemote annotationRemote) {
        return Annotation.create(
                typeRemote.id,
                typeRemote.sent_at_in_words,
                annotationRemote.content,
                annotationRemote.annotation_type,
                Optional.of(annotationRemote.link),
                Optional.of(annotationRemote.link_text),
                annotationRemote.action_type,
                Optional.of(annotationRemote.heading),
                Optional.of(annotationRemote.popup_key_text),
                Optional.of(annotationRemote.popup_key)
        );
    }
}

/*
 * Immutable Annotation holding a message's type, id, formatted send time, content, annotation type
 * and action type. It also holds optional heading, link, link text, popup key and popup key text.
 * The constructor rejects null for every argument, including the Optional ones, so absence has to
 * be expressed by an absent Optional. equals, hashCode and toString cover all eleven fields.
 */
package com.evdara.model;

import java.util.Objects;

final class ConnectionMessageAnnotationValue extends Annotation {

    private final String type;
    private final Integer id;
    private final String sentAtFormatted;
    private final String content;
    private final String annotationType;
    private final Optional<String> link;
    private final Optional<String> linkText;
    private final String actionType;
    private final Optional<String> heading;
    private final Optional<String> popupKeyText;
    private final Optional<String> popupKey;

    /**
     * The parameter order differs from the field order. actionType, annotationType and content
     * come third to fifth, and sentAtFormatted sits eighth, between link and linkText. Callers
     * must follow this signature rather than the field list.
     */
    ConnectionMessageAnnotationValue(String type, Integer id, String actionType, String annotationType,
                                     String content, Optional<String> heading, Optional<String> link,
                                     String sentAtFormatted, Optional<String> linkText,
                                     Optional<String> popupKey, Optional<String> popupKeyText) {
        // Each check runs before its assignment, so the first null argument throws a
        // NullPointerException naming that field and construction stops there.
        Objects.requireNonNull(type, "Null type");
        this.type = type;
        Objects.requireNonNull(id, "Null id");
        this.id = id;
        Objects.requireNonNull(sentAtFormatted, "Null sentAtFormatted");
        this.sentAtFormatted = sentAtFormatted;
        Objects.requireNonNull(content, "Null content");
        this.content = content;
        Objects.requireNonNull(annotationType, "Null annotationType");
        this.annotationType = annotationType;
        Objects.requireNonNull(link, "Null link");
        this.link = link;
        Objects.requireNonNull(linkText, "Null linkText");
        this.linkText = linkText;
        Objects.requireNonNull(actionType, "Null actionType");
        this.actionType = actionType;
        Objects.requireNonNull(heading, "Null heading");
        this.heading = heading;
        Objects.requireNonNull(popupKeyText, "Null popupKeyText");
        this.popupKeyText = popupKeyText;
        Objects.requireNonNull(popupKey, "Null popupKey");
        this.popupKey = popupKey;
    }

    @Override
    public String getSentAtFormatted() {
        return sentAtFormatted;
    }

    @Override
    public String getActionType() {
        return actionType;
    }

    /**
     * Accepts any Annotation and compares each of the eleven fields through the matching accessor.
     * An instance of another Annotation subclass with the same values is therefore equal to this
     * one.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Annotation) {
            Annotation that = (Annotation) o;
            return type.equals(that.type())
                    && id.equals(that.id())
                    && sentAtFormatted.equals(that.getSentAtFormatted())
                    && content.equals(that.getContent())
                    && annotationType.equals(that.getAnnotationType())
                    && link.equals(that.getLink())
                    && linkText.equals(that.getLinkText())
                    && actionType.equals(that.getActionType())
                    && heading.equals(that.getHeading())
                    && popupKeyText.equals(that.getPopupKeyText())
                    && popupKey.equals(that.getPopupKey());
        }
        return false;
    }

    @Override
    public String getAnnotationType() {
        return annotationType;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals checks them. Starting from 1, it multiplies
        // the running value by 1000003 and then XORs the next field's hash, with int overflow
        // wrapping.
        int h = 1;
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= sentAtFormatted.hashCode();
        h *= 1000003;
        h ^= content.hashCode();
        h *= 1000003;
        h ^= annotationType.hashCode();
        h *= 1000003;
        h ^= link.hashCode();
        h *= 1000003;
        h ^= linkText.hashCode();
        h *= 1000003;
        h ^= actionType.hashCode();
        h *= 1000003;
        h ^= heading.hashCode();
        h *= 1000003;
        h ^= popupKeyText.hashCode();
        h *= 1000003;
        h ^= popupKey.hashCode();
        return h;
    }

    @Override
    public Optional<String> getHeading() {
        return heading;
    }

    @Override
    public Integer id() {
        return id;
    }

    @Override
    public Optional<String> getLink() {
        return link;
    }

    @Override
    public Optional<String> getLinkText() {
        return linkText;
    }

    @Override
    public Optional<String> getPopupKey() {
        return popupKey;
    }

    @Override
    public Optional<String> getPopupKeyText() {
        return popupKeyText;
    }

    @Override
    public String toString() {
        return "ConnectionMessageAnnotation{type=" + type + ", id=" + id + ", sentAtFormatted=" + sentAtFormatted
                + ", content=" + content + ", annotationType=" + annotationType + ", link=" + link
                + ", linkText=" + linkText + ", actionType=" + actionType + ", heading=" + heading
                + ", popupKeyText=" + popupKeyText + ", popupKey=" + popupKey + "}";
    }

    @Override
    public String type() {
        return type;
    }

}

/*
 * Holds an annotation type plus optional groups of strings: action link, popup key, and heading
 * with content.
 */
package com.evdara.data.remote.entity;

public class MessageAnnotationRemote {

    public String annotation_type;

    public String action_type;
    public String link_text;
    public String link;

    public String popup_key_text;
    public String popup_key;

    public String heading;
    public String content;
}

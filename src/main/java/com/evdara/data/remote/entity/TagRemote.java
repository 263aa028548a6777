/*
 * One selectable tag, an id with its display label.
 */
package com.evdara.data.remote.entity;

public class TagRemote {

    public String id;
    public String label;

    public TagRemote(String id, String label) {
        this.id = id;
        this.label = label;
    }
}

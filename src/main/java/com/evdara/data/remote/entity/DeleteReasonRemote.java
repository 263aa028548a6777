/*
 * One reason entry: id, label, open_field flag and placeholder text.
 */
package com.evdara.data.remote.entity;

public class DeleteReasonRemote {

    public String id;
    public String label;
    public Boolean open_field;
    public String placeholder;
}

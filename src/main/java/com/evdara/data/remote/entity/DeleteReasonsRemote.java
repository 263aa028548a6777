/*
 * Wraps a DeleteDataRemote under the field name data.
 */
package com.evdara.data.remote.entity;

public class DeleteReasonsRemote {
    public DeleteDataRemote data;
}

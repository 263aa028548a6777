/*
 * Holds a list of DeleteReasonRemote entries under reasons.
 */
package com.evdara.data.remote.entity;

import java.util.List;

public class DeleteDataRemote {

    public List<DeleteReasonRemote> reasons;
}

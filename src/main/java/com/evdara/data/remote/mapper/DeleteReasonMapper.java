/*
 * Converts a remote delete-reasons response into a list of Contact values, one per reason, passing
 * id, label, open_field and placeholder to Contact.of in that order.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.DeleteDataRemote;
import com.evdara.data.remote.entity.DeleteReasonRemote;
import com.evdara.data.remote.entity.DeleteReasonsRemote;
import com.evdara.model.Contact;

import java.util.ArrayList;
import java.util.List;

public class DeleteReasonMapper {

    /**
     * The response itself must be non-null. A null data block gives an empty list, but when data
     * is present its reasons list is iterated directly, so it must be non-null too.
     */
    public static List<Contact> toDeleteReasons(DeleteReasonsRemote deleteDataRemote) {
        final List<Contact> deleteReasons = new ArrayList<>();
        final DeleteDataRemote deleteData = deleteDataRemote.data;
        if (deleteData != null) {
            for (final DeleteReasonRemote reason : deleteData.reasons) {
                deleteReasons.add(Contact.of(reason.id, reason.label, reason.open_field, reason.placeholder));
            }
        }
        return deleteReasons;
    }

}

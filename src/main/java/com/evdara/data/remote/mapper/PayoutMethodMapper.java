/*
 * Maps a PayoutMethodRemote to a PhotoInfo from its last_four value and a CountryCode built from
 * its country field.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.PayoutMethodRemote;
import com.evdara.model.CountryCode;
import com.evdara.model.PhotoInfo;

public class PayoutMethodMapper
{
    public PhotoInfo map(PayoutMethodRemote remote)
    {
        return PhotoInfo.create(remote.last_four, new CountryCode(remote.country));
    }
}

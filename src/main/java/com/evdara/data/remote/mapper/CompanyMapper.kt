/*
 * Converts a nullable remote company into a nullable domain Company, and hands its picture to
 * PictureMapper.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.CompanyRemote
import com.evdara.model.Company
import com.evdara.model.Optional

class CompanyMapper(
    private val pictureMapper: PictureMapper
) : Mapper<CompanyRemote?, Company?> {
    /**
     * A null input returns null at once, so PictureMapper is not called for a missing company.
     */
    override fun map(item: CompanyRemote?): Company? = item?.let {
        Company(
            name = it.name,
            description = Optional.of(it.description),
            picture = pictureMapper.map(it.picture))
    }
}

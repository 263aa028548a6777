/*
 * Converts the remote viewer list response into domain models. mapRoomViewers unwraps the response
 * data, runs mapRoomViewer on each result and carries the paging token along. mapRoomViewer copies
 * id, name and age, and hands occupation, cover picture and languages to the three injected
 * mappers.
 */
package com.evdara.roomviewer.presenter

import com.evdara.data.remote.mapper.LanguageMapper
import com.evdara.data.remote.mapper.OccupationMapper
import com.evdara.data.remote.mapper.PictureMapper
import com.evdara.data.remote.entity.ResponseRemoteRoomViewer as ResponseRemote
import com.evdara.data.remote.entity.recommendations.RoomViewerRemote
import com.evdara.data.remote.entity.recommendations.RoomViewersRemote
import com.evdara.roomviewers.domain.RoomViewer
import com.evdara.roomviewers.domain.RoomViewers

/* The Mapper that maps the Room list viewer Data model to the domain model */
class RoomViewersRemoteMapper(private val pictureRemoteMapper: PictureMapper,
                              private val occupationRemoteMapper: OccupationMapper,
                              private val languageRemoteMapper: LanguageMapper) {

  fun mapRoomViewer(roomViewerRemote: RoomViewerRemote) : RoomViewer{
    // Languages keep the order of languages_by_affinity, each one mapped by the language mapper.
    return RoomViewer(roomViewerRemote.id,
               roomViewerRemote.first_name,
               roomViewerRemote.age,
               occupationRemoteMapper.toDomain(roomViewerRemote.occupation_detail),
                       pictureRemoteMapper.map(roomViewerRemote.cover_picture),
               roomViewerRemote.languages_by_affinity.map(languageRemoteMapper::toDomain))
  }

  fun mapRoomViewers(roomViewsRemote: ResponseRemote<RoomViewersRemote>): RoomViewers {
    val roomViewers = roomViewsRemote.data.results.map(this::mapRoomViewer).toList()
    // next_token is kept as is, even when null, so a caller can pass it back as the token argument
    // of getRoomViewers.
    val nextToken = roomViewsRemote.data.next_token
    return RoomViewers(roomViewers,nextToken)
  }


}

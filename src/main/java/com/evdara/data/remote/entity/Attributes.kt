/*
 * Gathers one item's display data: room_id, labels, actions and extra_info are nullable, while the
 * other five fields are required.
 */
package com.evdara.data.remote.entity

data class Attributes(
        val room_id: Int?,
        val marker: MarkerRemote,
        val headline:LabelRemote,
        val subheading:LabelRemote,
        val labels: List<LabelRemote>?,
        val actions: List<ActionRemote>?,
        val lister: ListerRemoteData,
        val extra_info: List<ExtraInfoRemote>?,
        val pictures: PicturesRemote
)

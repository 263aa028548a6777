/*
 * Turns a remote feed result into a domain FeedItem. transform first resolves the result's type
 * string into a CardKey through the injected StringToStatusMapper, and only a RoomCardKey is
 * built, into a RoomFeedItem. mapListing passes the result's attributes to small helpers for the
 * marker, labels, actions, lister, extra info and pictures, and none of them holds state. Nullable
 * remote lists become empty lists. mapPictures merges the plain pictures, an optional content
 * banner and an optional back cover into one ordered PictureList.
 */
package com.evdara.data.remote.mapper

import com.evdara.Mapper
import com.evdara.data.remote.entity.ActionRemote
import com.evdara.data.remote.entity.BackCoverRemote
import com.evdara.data.remote.entity.ContentBannerRemote
import com.evdara.data.remote.entity.ExtraInfoRemote
import com.evdara.data.remote.entity.LabelRemote
import com.evdara.data.remote.entity.ListerRemoteData
import com.evdara.data.remote.entity.MarkerRemote
import com.evdara.data.remote.entity.PicturesRemote
import com.evdara.data.remote.entity.Results
import com.evdara.model.Action
import com.evdara.model.BackCoverPicture
import com.evdara.model.CardKey
import com.evdara.model.CardKey.CustomCardKey
import com.evdara.model.CardKey.RoomCardKey
import com.evdara.model.ContentBanner
import com.evdara.model.Cta
import com.evdara.model.ExtraInfo
import com.evdara.model.FeedItem
import com.evdara.model.Hint
import com.evdara.model.FeedPicture
import com.evdara.model.Label
import com.evdara.model.Lister
import com.evdara.model.Marker
import com.evdara.model.PictureList
import com.evdara.model.RoomFeedItem

class FeedResultsMapper(private val feedItemTypeMapper: StringToStatusMapper) : Mapper<Results, FeedItem> {

    /**
     * Returns null when the result has no attributes. Otherwise headline and subheading are read
     * without null checks and copied field by field into Label, the same mapping mapLabel applies.
     */
    private fun mapListing(results: Results, cardKey: CardKey): RoomFeedItem? {
        return results.attributes?.let { attributes ->
            RoomFeedItem(
                cardKey,
                attributes.room_id,
                mapMarker(attributes.marker),
                attributes.headline.let { label ->
                    Label(
                        label.id,
                        label.content,
                        label.color,
                        label.background_color,
                        label.icon
                    )
                },
                attributes.subheading.let { label ->
                    Label(
                        label.id,
                        label.content,
                        label.color,
                        label.background_color,
                        label.icon
                    )
                },
                mapLabels(attributes.labels),
                mapActions(attributes.actions),
                mapLister(attributes.lister),
                mapExtraInfoList(attributes.extra_info),
                mapPictures(attributes.pictures)
            )
        }
    }


    private fun mapMarker(remote: MarkerRemote): Marker {
        return Marker(remote.lat, remote.lng, mapLabel(remote.label))
    }

    private fun mapLabel(remote: LabelRemote): Label =
        Label(remote.id, remote.content, remote.color, remote.background_color, remote.icon)

    /**
     * A null list maps to an empty list rather than null, so RoomFeedItem always gets a list;
     * mapActions and mapExtraInfoList follow the same rule.
     */
    private fun mapLabels(labels: List<LabelRemote>?): List<Label> =
        labels?.map { mapLabel(it) } ?: emptyList()

    private fun mapActions(actions: List<ActionRemote>?): List<Action> =
        actions?.map { Action(it.action_id, it.toggle) } ?: emptyList()

    /**
     * The lister picture is read directly, while its label may be absent and then stays null.
     */
    private fun mapLister(data: ListerRemoteData): Lister {
        return Lister(
            FeedPicture(data.picture.url),
            data.label?.let { mapLabel(it) }
        )
    }

    /**
     * Title and body are mapped separately, so an ExtraInfo may hold either, both or neither.
     */
    private fun mapExtraInfo(remote: ExtraInfoRemote): ExtraInfo {
        return ExtraInfo(remote.title?.let { mapLabel(it) },
            remote.body?.let { mapLabel(it) })
    }

    private fun mapExtraInfoList(extraInfoList: List<ExtraInfoRemote>?): List<ExtraInfo> =
        extraInfoList?.map { mapExtraInfo(it) } ?: emptyList()

    /**
     * Null input gives null. Otherwise the background picture, hint and cta are all read as
     * present, and position is carried through so mapPictures can place the banner.
     */
    private fun mapContactBanner(remote: ContentBannerRemote?): ContentBanner? {
        return remote?.let { contentBanner ->
            ContentBanner(
                contentBanner.background.picture.url,
                Hint(
                    contentBanner.hint.content,
                    contentBanner.hint.color,
                    contentBanner.hint.icon
                ),
                Cta(
                    contentBanner.cta.content,
                    contentBanner.cta.color,
                    contentBanner.cta.icon
                ),
                contentBanner.position,
                contentBanner.action,
                contentBanner.inbox_connection_id
            )
        }
    }

    /**
     * Unlike the content banner, every part of the back cover is optional. A present remote still
     * produces a BackCoverPicture even when its url, hint and cta are all null.
     */
    private fun mapBackCover(remote: BackCoverRemote?): BackCoverPicture? {
        return if (remote != null) {
            BackCoverPicture(
                remote.background?.picture?.url,
                remote.hint?.let { hint -> Hint(hint.content, hint.color, hint.icon) },
                remote.cta?.let { cta -> Cta(cta.content, cta.color, cta.icon) }
            )
        } else {
            null
        }
    }

    private fun mapPictures(remote: PicturesRemote): PictureList {
        val backCoverPicture = mapBackCover(remote.back_cover)
        val contentBanner = mapContactBanner(remote.contact_banner)
        val pictures = remote.items.map { FeedPicture(it.url) }.toMutableList<FeedPicture>()
        // The banner goes at its position, or at the end when the position is past the pictures
        if (contentBanner != null) {
            // With three pictures, position 1 gives [p0, banner, p1, p2], while position 3 or 7
            // appends after p2. A negative position passes this check and makes add throw
            // IndexOutOfBoundsException.
            if (contentBanner.position < pictures.size) {
                pictures.add(contentBanner.position, contentBanner)
            } else {
                pictures.add(contentBanner)
            }
        }
        // This is added after the banner, so when present the back cover is always the last entry.
        if (backCoverPicture != null) {
            pictures.add(backCoverPicture)
        }
        return PictureList(pictures)
    }

    override fun transform(item: Results): FeedItem? {
        val feedItemType = feedItemTypeMapper.transform(item.type)
        // The when has no else branch, so it must cover every CardKey case. Any CustomCardKey,
        // whatever its type string, yields null, so only room cards produce a FeedItem.
        return when (feedItemType) {
            RoomCardKey -> mapListing(item, feedItemType)
            is CustomCardKey -> null // custom cards are not mapped
        }
    }
}

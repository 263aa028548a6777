/*
 * Converts between the remote tag payload and the Tags model in both directions. toTagsMap reads
 * the five category lists of a TagsRemote into a key-to-list map and wraps it with Tags.of, while
 * toTagsRequest turns each Tags category into a list of strings, taken from each Tag's getCity(),
 * for a TagsRequest.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.TagRemote;
import com.evdara.data.remote.entity.TagsRemote;
import com.evdara.data.remote.entity.TagsRequest;
import com.evdara.model.Tags;
import com.evdara.model.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TagsRemoteMapper {

  private static void putTags(String tagKey, List<TagRemote> tagRemoteList, HashMap<String, List<Tag>> map) {
    map.put(tagKey, toTagList(tagRemoteList));
  }

  public static Tags toTagsMap(TagsRemote tags) {
    Tags tagsMap;
    // A null payload yields Tags.empty() instead of a map of empty lists.
    if (tags == null) {
      tagsMap = Tags.empty();
    } else {
      final HashMap<String, List<Tag>> map = new HashMap<>();
      // All five keys are put even when a remote list is null, because toTagList turns null into
      // an empty list, so Tags.of always receives five entries.
      putTags("lifestyle", tags.lifestyle, map);
      putTags("movies_genres", tags.movies_genres, map);
      putTags("music", tags.music, map);
      putTags("personality", tags.personality, map);
      putTags("sports", tags.sports, map);
      tagsMap = Tags.of(map);
    }
    return tagsMap;
  }

  private static List<Tag> toTagList(List<TagRemote> remoteTags) {
    final List<Tag> list = new ArrayList<>();
    if (remoteTags != null) {
      for (TagRemote tagRemote : remoteTags) {
        list.add(Tag.of(tagRemote.id, tagRemote.label));
      }
    }
    return list;
  }

  private static List<String> toTagNames(List<Tag> tags) {
    final List<String> list = new ArrayList<>();
    for (Tag tag : tags) {
      list.add(tag.getCity());
    }
    return list;
  }

  /**
   * Categories go in the order lifestyle, movies genres, music, personality, sports; a null
   * tagsMap or category list throws NullPointerException.
   */
  public TagsRequest toTagsRequest(Tags tagsMap) {
    return new TagsRequest(toTagNames(tagsMap.getLifestyle()), toTagNames(tagsMap.getMoviesGenres()),
        toTagNames(tagsMap.getMusic()), toTagNames(tagsMap.getPersonality()), toTagNames(tagsMap.getSports()));
  }
}

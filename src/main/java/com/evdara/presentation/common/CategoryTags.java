/*
 * Maps a category key to a localized title and a drawable icon id, both kept in hash maps filled
 * once in the constructor from the given Context. Only the five keys put in the init methods are
 * known; any other key, including null, makes either getter return null.
 */
package com.evdara.presentation.common;

import android.content.Context;

import es.inmovens.badi.R;

import java.util.HashMap;
import java.util.Map;

public class CategoryTags {

  private Context context;
  private final Map<String, String> categoryTitles;
  private final Map<String, Integer> categoryIcons;

  public CategoryTags(Context context) {
    this.context = context;
    categoryTitles = new HashMap<String, String>();
    categoryIcons = new HashMap<String, Integer>();
    // Titles are resolved here, once, so they follow the Context's locale at construction time; a
    // later locale change needs a new instance.
    initTitles();
    initIcons();
  }

  private String resolveString(int id) {
    return context.getString(id);
  }

  private void initIcons() {
    categoryIcons.put("lifestyle", R.drawable.ic_profile_lifestyle);
    categoryIcons.put("movies_genres", R.drawable.ic_profile_movie);
    categoryIcons.put("music", R.drawable.ic_profile_music);
    categoryIcons.put("personality", R.drawable.ic_profile_personality);
    categoryIcons.put("sports", R.drawable.ic_profile_sport);
  }

  private void initTitles() {
    categoryTitles.put("lifestyle", resolveString(R.string.profile_category_tag_lifestyle));
    categoryTitles.put("movies_genres", resolveString(R.string.profile_category_tag_movies_genres));
    categoryTitles.put("music", resolveString(R.string.profile_category_tag_music));
    categoryTitles.put("personality", resolveString(R.string.profile_category_tag_personality));
    categoryTitles.put("sports", resolveString(R.string.profile_category_tag_sports));
  }

  /**
   * Returns a boxed Integer so an unknown key gives null rather than 0; unboxing the result
   * without a check throws NullPointerException.
   */
  public Integer getIcon(String category) {
    return categoryIcons.get(category);
  }

  public String getTitle(String category) {
    return categoryTitles.get(category);
  }
}

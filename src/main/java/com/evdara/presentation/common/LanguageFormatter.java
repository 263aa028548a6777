package com.evdara.presentation.common;

import android.content.Context;

import androidx.collection.SparseArrayCompat;

import com.evdara.model.Choice;

import es.inmovens.badi.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * {@link LanguageFormatter} maps language ids to their localized names.
 */
public class LanguageFormatter {

  private Context context;

  /**
   * This set is kept apart from languageNames. An id can have a name without being known, and
   * isKnownLanguage never looks at the name table.
   */
  private final Set<Integer> knownLanguageIds;

  private final SparseArrayCompat<String> languageNames;

  public LanguageFormatter(Context context) {
    this.context = context;
    this.knownLanguageIds = new HashSet<Integer>();
    this.languageNames = new SparseArrayCompat<String>();
    // Both tables are filled before the constructor returns, so every public method sees them
    // complete.
    populateNames();
    initKnownIds();
  }

  private String getLabel(int labelId) {
    return context.getString(labelId);
  }

  private void initKnownIds() {
    knownLanguageIds.add(8); // English
    knownLanguageIds.add(10); // Spanish
    knownLanguageIds.add(13); // Italian
    knownLanguageIds.add(11); // French
  }

  /**
   * Ids run from 1 to 47 with no gaps. SparseArrayCompat keeps its keys in ascending order, so
   * index i currently maps to id i + 1; for example, index 0 gives id 1.
   */
  private void populateNames() {
    languageNames.put(1, getLabel(R.string.profile_language_arabic));
    languageNames.put(2, getLabel(R.string.profile_language_indonesian));
    languageNames.put(3, getLabel(R.string.profile_language_chinese));
    languageNames.put(4, getLabel(R.string.profile_language_czech));
    languageNames.put(5, getLabel(R.string.profile_language_danish));
    languageNames.put(6, getLabel(R.string.profile_language_german));
    languageNames.put(7, getLabel(R.string.profile_language_greek));
    languageNames.put(8, getLabel(R.string.profile_language_english));
    languageNames.put(9, getLabel(R.string.profile_language_esperanto));
    languageNames.put(10, getLabel(R.string.profile_language_spanish));
    languageNames.put(11, getLabel(R.string.profile_language_french));
    languageNames.put(12, getLabel(R.string.profile_language_hindi));
    languageNames.put(13, getLabel(R.string.profile_language_italian));
    languageNames.put(14, getLabel(R.string.profile_language_japanese));
    languageNames.put(15, getLabel(R.string.profile_language_korean));
    languageNames.put(16, getLabel(R.string.profile_language_hungarian));
    languageNames.put(17, getLabel(R.string.profile_language_dutch));
    languageNames.put(18, getLabel(R.string.profile_language_norwegian));
    languageNames.put(19, getLabel(R.string.profile_language_polish));
    languageNames.put(20, getLabel(R.string.profile_language_portuguese));
    languageNames.put(21, getLabel(R.string.profile_language_romanian));
    languageNames.put(22, getLabel(R.string.profile_language_russian));
    languageNames.put(23, getLabel(R.string.profile_language_finnish));
    languageNames.put(24, getLabel(R.string.profile_language_swahili));
    languageNames.put(25, getLabel(R.string.profile_language_swedish));
    languageNames.put(26, getLabel(R.string.profile_language_thai));
    languageNames.put(27, getLabel(R.string.profile_language_turkish));
    languageNames.put(28, getLabel(R.string.profile_language_vietnamese));
    languageNames.put(29, getLabel(R.string.profile_language_catalan));
    languageNames.put(30, getLabel(R.string.profile_language_basque));
    languageNames.put(31, getLabel(R.string.profile_language_galician));
    languageNames.put(32, getLabel(R.string.profile_language_armenian));
    languageNames.put(33, getLabel(R.string.profile_language_azerbaijani));
    languageNames.put(34, getLabel(R.string.profile_language_bengali));
    languageNames.put(35, getLabel(R.string.profile_language_bulgarian));
    languageNames.put(36, getLabel(R.string.profile_language_farzi));
    languageNames.put(37, getLabel(R.string.profile_language_filipino));
    languageNames.put(38, getLabel(R.string.profile_language_georgian));
    languageNames.put(39, getLabel(R.string.profile_language_javanese));
    languageNames.put(40, getLabel(R.string.profile_language_lithuanian));
    languageNames.put(41, getLabel(R.string.profile_language_marathi));
    languageNames.put(42, getLabel(R.string.profile_language_punjabi));
    languageNames.put(43, getLabel(R.string.profile_language_tamil));
    languageNames.put(44, getLabel(R.string.profile_language_telugu));
    languageNames.put(45, getLabel(R.string.profile_language_ukrainian));
    languageNames.put(46, getLabel(R.string.profile_language_urdu));
    languageNames.put(47, getLabel(R.string.profile_language_wu));
  }

  public String formatSpeaks(List<Choice> choices) {
    // Only the first three languages are passed to the "speaks" placeholder.
    return context.getString(R.string.speaks_placeholder, formatTopThree(choices));
  }

  /**
   * Retrieve the language id associated the specified index.
   * 
   * @param index the index to resolve
   * 
   * @return the language Id located at the specified index
   */
  public Integer getLanguageIdAt(int index) {
    // The index is a position in ascending key order, not an id. Valid range is 0 to size() - 1.
    return languageNames.keyAt(index);
  }

  /**
   * Formats a list of languages like follows: Spanish, English, German.
   *
   * @param choices the languages to format
   *
   * @return the formatted string
   */
  public String formatCommaList(List<Choice> choices) {
    return joinLanguages(choices, ", ");
  }

  public String formatDotList(List<Choice> choices) {
    return joinLanguages(choices, " \u00b7 ");
  }

  private String joinLanguages(List<Choice> choices, String separator) {
    StringBuilder sb = new StringBuilder();
    // The separator goes in only after the first name, so an empty list gives an empty string.
    // Each choice's getCount() value is looked up as the language id.
    for (Choice choice : choices) {
      if (sb.length() != 0) {
        sb.append(separator);
      }
      sb.append(getLanguageName(choice.getCount()));
    }
    return sb.toString();
  }

  /**
   * Returns the language name at the given index.
   * 
   * @param index a valid index position
   * 
   * @return the associated name
   */
  public String getLanguageNameAt(int index) {
    // Same index order as getLanguageIdAt, so the two can be paired when iterating up to size().
    return languageNames.valueAt(index);
  }

  /**
   * Returns the language name associated to the specified id.
   *
   * @param id a valid id
   *
   * @return the associated name
   */
  public String getLanguageName(Integer id) {
    return languageNames.get(id);
  }

  /**
   * @return the number of known language names.
   */
  public int size() {
    return languageNames.size();
  }

  /**
   * Formats at most the first three languages as a comma separated list.
   */
  public String formatTopThree(List<Choice> choices) {
    // For three or more choices this passes a subList view of the first three. For example, five
    // choices yield three names. Shorter lists are passed unchanged.
    return formatCommaList(choices.size() >= 3
        ? choices.subList(0, 3)
        : choices);
  }

  /**
   * @return true if the given choice id corresponds to one of the known
   *         languages.
   */
  public boolean isKnownLanguage(Integer id) {
    // A null id returns false, since the HashSet holds only the four ids added in initKnownIds.
    return knownLanguageIds.contains(id);
  }

}

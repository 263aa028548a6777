/*
 * Builds a FeatureSet with one Feature per language string, gathered in a HashSet so equal
 * Features merge into one entry.
 */
package com.evdara.mapping;

import com.evdara.model.Feature;
import com.evdara.model.FeatureSet;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LanguageSetMapper {

  public FeatureSet toLanguageSet(List<String> languages) {
    // Null and empty lists both return FeatureSet.empty() at once instead of wrapping an empty
    // set.
    if (languages == null || languages.isEmpty()) {
      return FeatureSet.empty();
    }
    Set<Feature> features = new HashSet<>();
    for (String language : languages) {
      Feature feature = Feature.of(language);
      features.add(feature);
    }
    return FeatureSet.of(features);
  }
}

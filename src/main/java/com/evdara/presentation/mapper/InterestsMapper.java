/*
 * Translates an interest Tags model into presentation structures and back. buildSections and
 * buildSectionMap turn each of five tag lists into a LanguageSection whose title and icon come
 * from the injected CategoryTags source. buildItemMaps turns the same lists into per-section maps
 * keyed by city, and toDataModel rebuilds a Tags from maps of that shape. The mapper holds no
 * state besides the source, so its methods can be called in any order.
 */
package com.evdara.presentation.mapper;

import com.evdara.model.Tags;
import com.evdara.model.Tag;
import com.evdara.presentation.common.CategoryTags;
import com.evdara.presentation.model.LanguageSection;
import com.evdara.presentation.model.Option;
import com.evdara.presentation.model.OptionList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Converts between the Tags model and five presentation sections keyed by the constants below.
 * Every builder emits all five keys in the same fixed set.
 */
public class InterestsMapper {
    /**
     * These strings key every built map and list entry, and the same keys are passed to
     * source.getTitle and source.getIcon when a section is built.
     */
    private static final String PERSONALITY_KEY = "personality";
    private static final String LIFESTYLE_KEY = "lifestyle";
    private static final String MUSIC_KEY = "music";
    private static final String SPORTS_KEY = "sports";
    private static final String MOVIE_GENRES_KEY = "movies_genres";

    private CategoryTags source;

    public InterestsMapper(CategoryTags source) {
        this.source = source;
    }

    /**
     * Each tag becomes one Option built from its country and city, in list order, and all options
     * go into a single OptionList, so every section carries exactly one option list. An empty tag
     * list still yields a section with one empty OptionList.
     */
    private LanguageSection buildSection(String key, List<Tag> sectionInterests) {
        final List<Option> options = new ArrayList<>();
        for (Tag i : sectionInterests) {
            options.add(new Option(i.getCountry(), i.getCity()));
        }

        final List<OptionList> optionsLists = Arrays.asList(
                new OptionList(options));

        return new LanguageSection(key, source.getTitle(key), source.getIcon(key), optionsLists);
    }

    /**
     * Keys are city values, so two tags with the same city collapse into one entry and the later
     * tag in the list wins: for A(city x) then B(city x), the map holds only B's option.
     */
    private Map<String, Option> toItemMap(List<Tag> sectionInterests) {
        final Map<String, Option> options = new HashMap<>();
        for (Tag i : sectionInterests) {
            options.put(i.getCity(), new Option(i.getCountry(), i.getCity()));
        }
        return options;
    }

    /**
     * Reverse of buildItemMaps: each Option goes back through Tag.of(label, code). Item order
     * follows HashMap iteration rather than the original list order.
     */
    public Tags toDataModel(Map<String, Map<String, Option>> itemMap) {
        // Section keys are carried over exactly as given, so a map missing some of the five keys,
        // or holding extra ones, reaches Tags.of that way; an empty inner map becomes an empty
        // list.
        final Map<String, List<Tag>> sectionInterests = new HashMap<>();

        for (Map.Entry<String, Map<String, Option>> mapEntry : itemMap.entrySet()) {
            final String sectionKey = mapEntry.getKey();
            final Map<String, Option> sectionItems = mapEntry.getValue();
            final List<Tag> section = new ArrayList<>();

            for (Map.Entry<String, Option> itemsEntry : sectionItems.entrySet()) {
                final Option o = itemsEntry.getValue();
                Tag option = Tag.of(o.getLabel(), o.getCode());
                section.add(option);
            }

            sectionInterests.put(sectionKey, section);
        }
        return Tags.of(sectionInterests);
    }

    /**
     * List order is fixed: personality, lifestyle, music, sports, then movie genres.
     */
    public List<LanguageSection> buildSections(Tags dataModel) {
        final List<LanguageSection> sections = new ArrayList<>();

        sections.add(buildSection(PERSONALITY_KEY, dataModel.getPersonality()));
        sections.add(buildSection(LIFESTYLE_KEY, dataModel.getLifestyle()));
        sections.add(buildSection(MUSIC_KEY, dataModel.getMusic()));
        sections.add(buildSection(SPORTS_KEY, dataModel.getSports()));
        sections.add(buildSection(MOVIE_GENRES_KEY, dataModel.getMoviesGenres()));

        return sections;
    }

    /**
     * Same sections as buildSections but looked up by key; the HashMap keeps no order.
     */
    public Map<String, LanguageSection> buildSectionMap(Tags dataModel) {
        final Map<String, LanguageSection> sections = new HashMap<>();

        sections.put(PERSONALITY_KEY, buildSection(PERSONALITY_KEY, dataModel.getPersonality()));
        sections.put(LIFESTYLE_KEY, buildSection(LIFESTYLE_KEY, dataModel.getLifestyle()));
        sections.put(MUSIC_KEY, buildSection(MUSIC_KEY, dataModel.getMusic()));
        sections.put(SPORTS_KEY, buildSection(SPORTS_KEY, dataModel.getSports()));
        sections.put(MOVIE_GENRES_KEY, buildSection(MOVIE_GENRES_KEY, dataModel.getMoviesGenres()));

        return sections;
    }

    /**
     * Each section maps city to Option, which is the shape toDataModel reads back.
     */
    public Map<String, Map<String, Option>> buildItemMaps(Tags dataModel) {
        final Map<String, Map<String, Option>> itemsMap = new HashMap<>();

        itemsMap.put(PERSONALITY_KEY, toItemMap(dataModel.getPersonality()));
        itemsMap.put(LIFESTYLE_KEY, toItemMap(dataModel.getLifestyle()));
        itemsMap.put(MUSIC_KEY, toItemMap(dataModel.getMusic()));
        itemsMap.put(SPORTS_KEY, toItemMap(dataModel.getSports()));
        itemsMap.put(MOVIE_GENRES_KEY, toItemMap(dataModel.getMoviesGenres()));

        return itemsMap;
    }
}

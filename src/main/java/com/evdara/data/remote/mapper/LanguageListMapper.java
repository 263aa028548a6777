/*
 * Converts language lists in both directions between LanguageRemote and Choice. LanguageMapper
 * handles each element, and the output keeps the input order.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.LanguageRemote;
import com.evdara.model.Choice;

import java.util.ArrayList;
import java.util.List;

public class LanguageListMapper {

    private final LanguageMapper languageMapper;

    public LanguageListMapper(LanguageMapper languageMapper) {
        this.languageMapper = languageMapper;
    }

    public List<Choice> toLanguages(List<LanguageRemote> languageRemotes) {
        List<Choice> languages = new ArrayList<>();
        // A null remote list yields an empty, modifiable list rather than null.
        if (languageRemotes != null) {
            for (LanguageRemote languageRemote : languageRemotes) {
                languages.add(languageMapper.toDomain(languageRemote));
            }
        }
        return languages;
    }

    public List<LanguageRemote> toLanguageRemotes(List<Choice> languages) {
        List<LanguageRemote> languageRemotes = new ArrayList<>();
        // The input list is iterated directly, so it must be non-null.
        for (Choice languageChoice : languages) {
            languageRemotes.add(languageMapper.toRemote(languageChoice));
        }
        return languageRemotes;
    }
}

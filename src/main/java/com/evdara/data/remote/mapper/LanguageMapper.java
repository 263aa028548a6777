/*
 * Maps a language Choice to and from LanguageRemote by carrying one number across: the Choice
 * count becomes the remote language_id, and that id becomes the count again.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.LanguageRemote;
import com.evdara.model.Choice;

public class LanguageMapper {

    public LanguageRemote toRemote(final Choice language) {
        return new LanguageRemote(language.getCount());
    }

    public Choice toDomain(final LanguageRemote remote) {
        return Choice.builder()
                .setCount(remote.getLanguage_id())
                .build();
    }
}

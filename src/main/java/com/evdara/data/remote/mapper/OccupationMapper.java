/*
 * Converts Occupation to and from OccupationRemote, carrying a main occupation type plus two
 * counts: the study count maps to the pursued level of study, and the children count maps to the
 * work industry.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.OccupationRemote;
import com.evdara.model.ChildrenCount;
import com.evdara.model.MessageCount;
import com.evdara.model.Occupation;

public class OccupationMapper {
    private final static OccupationRemote EMPTY_OCCUPATION = null;

    /**
     * The occupation and its study and children parts must be non-null, since each count is read
     * through getCount.
     */
    public OccupationRemote toRemote(final Occupation occupation) {
        return new OccupationRemote(
                occupation.getType(),
                occupation.getStudy().getCount(), //levels
                occupation.getChildren().getCount() // industries
        );
    }

    public Occupation toDomain(final OccupationRemote remote) {
        final Occupation occupation;
        // A missing remote occupation becomes Occupation.none(), so this method never returns
        // null.
        if (remote == EMPTY_OCCUPATION) {
            occupation = Occupation.none();
        } else {
            // Each remote value is wrapped in its own count type before Occupation.of combines the
            // two counts with the type.
            final MessageCount study = MessageCount.of(remote.getPursued_level_of_study()); // levels
            final ChildrenCount industries = ChildrenCount.of(remote.getWork_industry()); // industries
            final Integer type = remote.getMain_occupation();
            occupation = Occupation.of(type, study, industries);
        }
        return occupation;
    }
}

/*
 * Flattens remote overview sections into one list in which each kept section becomes a header item
 * followed by one OverviewRegularSection per component string. A section is dropped entirely when
 * none of its components builds an OverviewRegularSection with a known type, so no orphan header
 * is shown. Input order is kept.
 */
package com.evdara.data.remote.mapper;

import com.evdara.data.remote.entity.OverviewSectionRemote;
import com.evdara.model.OverviewHeaderSection;
import com.evdara.model.OverviewRegularSection;
import com.evdara.model.OverviewSection;

import java.util.ArrayList;
import java.util.List;

public class OverviewSectionMapper {

    /**
     * Returns true if at least one component string gives an OverviewRegularSection with a known
     * type. The loop does not stop at the first hit. An empty components list gives false.
     */
    private boolean hasComponents(OverviewSectionRemote sectionRemote) {
        boolean hasComponents = false;
        for (String componentRemote : sectionRemote.components) {
            OverviewRegularSection sectionComponent = new OverviewRegularSection(componentRemote);
            if (sectionComponent.getHasKnownType()) {
                hasComponents = true;
            }
        }
        return hasComponents;
    }

    private OverviewHeaderSection toHeader(OverviewSectionRemote sectionRemote) {
        // Every header carries the literal type "header" together with the section's heading and
        // subheading.
        return new OverviewHeaderSection("header", sectionRemote.heading, sectionRemote.subheading);
    }

    private List<OverviewSection> toSectionItems(List<OverviewSectionRemote> sectionsRemote) {
        List<OverviewSection> sectionItems = new ArrayList<>();
        for (OverviewSectionRemote sectionRemote : sectionsRemote) {
            if (hasComponents(sectionRemote)) {
                sectionItems.add(toHeader(sectionRemote));
                // Once a section is kept, every component is added, including unknown ones. For
                // example, components [known, unknown] give header, known, unknown.
                for (String componentRemote : sectionRemote.components) {
                    OverviewRegularSection sectionComponent = new OverviewRegularSection(componentRemote);
                    sectionItems.add(sectionComponent);
                }
            }
        }
        return sectionItems;
    }

    public List<OverviewSection> toOverviewSections(List<OverviewSectionRemote> sectionsRemote) {
        List<OverviewSection> sectionItems = new ArrayList<>();
        // A null input yields an empty list instead of null.
        if (sectionsRemote != null) {
            sectionItems = toSectionItems(sectionsRemote);
        }
        return sectionItems;
    }
}

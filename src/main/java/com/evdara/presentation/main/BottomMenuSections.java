/*
 * Wraps the ordered menu entries and maps an action id to its entry and to its index, which is the
 * pager position.
 */
package com.evdara.presentation.main;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

abstract public class BottomMenuSections implements Serializable {

    public static BottomMenuSections of(List<BottomMenuSection> list) {
        List<BottomMenuSection> sections = list == null ? Collections.emptyList() : list;
        return new BottomMenuSectionsValue(sections);
    }

    public abstract List<BottomMenuSection> getSections();

    public BottomMenuSection findById(int id) {
        BottomMenuSection reference = null;
        // Keeps scanning after a hit, so with duplicate ids the last one wins; no hit returns
        // null.
        for (BottomMenuSection section : getSections()) {
            if (section.getActionId() == id) {
                reference = section;
            }
        }
        return reference;
    }

    public int getPosition(int id) {
        BottomMenuSection section = findById(id);
        // No match becomes indexOf(null), which is -1 when the list holds no null entry.
        return getSections().indexOf(section);
    }

}

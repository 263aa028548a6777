// Stand-in for com.thoughtbot:expandablerecyclerview (not served): the groups, which are open, and flat positions.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.List;

/**
 * Flat positions count one row per group header plus one per child of each expanded group. For
 * example groups of 2 and 3 children with the first expanded give rows: header 0, its 2 children,
 * header 1, so header 1 sits at flat position 3.
 */
public class ExpandableList {

    public final List<? extends ExpandableGroup> groups;
    public final boolean[] expandedGroupIndexes;

    public ExpandableList(List<? extends ExpandableGroup> groups) {
        this.groups = groups;
        this.expandedGroupIndexes = new boolean[groups.size()];
    }

    private int rowsOf(int groupIndex) {
        return 1 + (expandedGroupIndexes[groupIndex] ? groups.get(groupIndex).getItemCount() : 0);
    }

    public int getVisibleItemCount() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            count += rowsOf(i);
        }
        return count;
    }

    /** The flat position of the header of the group at this index. */
    public int getFlattenedGroupIndex(int groupIndex) {
        int flat = 0;
        for (int i = 0; i < groupIndex; i++) {
            flat += rowsOf(i);
        }
        return flat;
    }

    /** The flat position of this group's header, or -1 when it is not in the list. */
    public int getFlattenedGroupIndex(ExpandableGroup group) {
        int index = groups.indexOf(group);
        return index < 0 ? -1 : getFlattenedGroupIndex(index);
    }

    /** The index of the group that owns the row at this flat position. */
    public int getGroupIndex(int flatPosition) {
        int start = 0;
        for (int i = 0; i < groups.size(); i++) {
            int rows = rowsOf(i);
            if (flatPosition < start + rows) {
                return i;
            }
            start += rows;
        }
        throw new IndexOutOfBoundsException("flat position " + flatPosition);
    }

    /** The child index of the row at this flat position, or -1 for a group header. */
    public int getChildIndex(int flatPosition) {
        return flatPosition - getFlattenedGroupIndex(getGroupIndex(flatPosition)) - 1;
    }
}

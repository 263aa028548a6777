/*
 * Adapts a list of tag categories to an expandable RecyclerView where each category header opens a
 * single child row holding all its tags. At construction it expands either every category or only
 * the requested one, and only afterwards installs a listener that collapses every other category
 * whenever one expands. Child rows bind the section key and its options so each chip can reach the
 * shared TagSelectorView.
 */
package com.evdara.presentation.profile.editprofile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdara.presentation.common.CategoryTags;
import com.evdara.presentation.model.LanguageSection;
import com.evdara.presentation.model.OptionList;

import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import es.inmovens.badi.R;

import java.util.List;

public class TagSelectorAdapter
        extends ExpandableRecyclerViewAdapter<TagCategoryHolder, TagItemViewHolder> {

    private TagSelectorView selectorView;
    private CategoryTags keyMapper;

    public TagSelectorAdapter(TagSelectorView selectorView,
                              List<LanguageSection> groupList,
                              String initiallyExpandedSection,
                              CategoryTags keyMap) {
        // The superclass receives the groups first because applyInitialFilter reads getGroups and
        // the expansion state.
        super(groupList);

        keyMapper = keyMap;
        this.selectorView = selectorView;

        // Called before registerExpandListener so that expanding all groups here does not trigger
        // the collapse-others listener.
        applyInitialFilter(initiallyExpandedSection);

        registerExpandListener();
    }

    @Override
    public TagCategoryHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_tag_selector_category, parent, false);

        return new TagCategoryHolder(view);
    }

    @Override
    public TagItemViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_tag_selector_item, parent, false);

        return new TagItemViewHolder(view, selectorView);

    }

    @Override
    public void onBindChildViewHolder(TagItemViewHolder holder, int flatPosition,
                  ExpandableGroup group, int childIndex) {
        LanguageSection section = (LanguageSection) group;
        // Only the child at childIndex is read and cast to OptionList; its options are passed on
        // with the section key, not the title.
        OptionList list = (OptionList) section.getItems().get(childIndex);

        holder.bind(section.getKey(), list.getOptions());
    }

    @Override
    public void onBindGroupViewHolder(TagCategoryHolder holder, int pos, ExpandableGroup group) {

        holder.setTitle(group);
        holder.setIcon( ((LanguageSection) group).getSortOrder() );

        // Re-applies the expanded look when a recycled header is bound to an open group.
        if (isGroupExpanded(pos)) {
            holder.expand();
        }

    }

    private void collapseItem(ExpandableGroup group) {
        // Both helpers check the current state first, so calling them on a group already in the
        // target state does nothing; toggleGroup runs only once that check passes.
        Integer position = expandableList.getFlattenedGroupIndex(group);
        if (isGroupExpanded(position)) {
            notifyItemChanged(position);
            super.toggleGroup(position);
        }
    }

    private void expandItem(ExpandableGroup group) {
        Integer position = expandableList.getFlattenedGroupIndex(group);
        if (!isGroupExpanded(position)) {
            notifyItemChanged(position);
            super.toggleGroup(position);
        }
    }

    private void applyInitialFilter(String tag) {
        // If the argument is the EXTRA_TAG_KEY constant itself, each group is expanded; otherwise
        // the key is turned into a title through CategoryTags and groups whose title equals it
        // ignoring case are expanded.
        if (tag == TagSelectorActivity.EXTRA_TAG_KEY) {
            for (ExpandableGroup group : getGroups()) {
                expandItem(group);
            }
        } else {
            tag = keyMapper.getTitle(tag);
            for (ExpandableGroup group : getGroups()) {
                if (group.getTitle().equalsIgnoreCase(tag)) {
                    expandItem(group);
                }
            }
        }
    }

    // keeps only the group that was just expanded open
    private void registerExpandListener() {
        setOnGroupExpandCollapseListener(new com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener() {
            @Override
            public void onGroupCollapsed(ExpandableGroup group) {
            }

            @Override
            public void onGroupExpanded(ExpandableGroup group) {
                String category = group.getTitle();
                for (ExpandableGroup section : getGroups()) {
                    if (!section.getTitle().equalsIgnoreCase(category)) {
                        collapseItem(section);
                    }
                }
            }
        });
    }

}

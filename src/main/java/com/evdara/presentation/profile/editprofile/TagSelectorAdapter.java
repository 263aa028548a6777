package com.evdara.presentation.profile.editprofile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdara.presentation.common2.CategoryTags;
import com.evdara.presentation.k.LanguageSection;
import com.evdara.presentation.k.OptionList;

import d.e.a.b_2;
import d.e.a.d.a;

import es.inmovens.badi.R;

import java.util.List;

/**
 * Expandable adapter with one header per LanguageSection. Each child row lists the options of one
 * OptionList.
 */
public class TagSelectorAdapter
        extends b_2<TagCategoryHolder, TagItemViewHolder> {

    private TagSelectorView selectorView;
    private CategoryTags keyMapper;

    public TagSelectorAdapter(TagSelectorView selectorView,
                              List<LanguageSection> groupList,
                              String initiallyExpandedSection,
                              CategoryTags keyMap) {
        super(groupList);

        keyMapper = keyMap;
        this.selectorView = selectorView;

        // Initial expansion runs before the expand listener is registered. Groups opened here are
        // not collapsed by the one-open rule.
        applyInitialFilter(initiallyExpandedSection);

        registerExpandListener();
    }

    @Override
    public TagCategoryHolder m(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_tag_selector_category, parent, false);

        return new TagCategoryHolder(view);
    }

    @Override
    public TagItemViewHolder l(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_tag_selector_item, parent, false);

        return new TagItemViewHolder(view, selectorView);

    }

    @Override
    public void j(TagItemViewHolder holder, int flatPosition,
                  a group, int childIndex) {
        LanguageSection section = (LanguageSection) group;
        // The group must be a LanguageSection and its child an OptionList, otherwise the casts
        // throw ClassCastException.
        OptionList list = (OptionList) section.b().get(childIndex);

        holder.bind(section.getKey(), list.getOptions());
    }

    @Override
    public void k(TagCategoryHolder holder, int pos, a group) {

        holder.setTitle(group);
        holder.setIcon( ((LanguageSection) group).getSortOrder() );

        if (h(pos)) {
            holder.showExpanded();
        }

    }

    private void collapseItem(a group) {
        // Both helpers call the same super.o(position) and differ only in the opposite h(position)
        // guard. notifyItemChanged first makes the header rebind.
        Integer position = a.b(group);
        if (h(position)) {
            notifyItemChanged(position);
            super.o(position);
        }
    }

    private void expandItem(a group) {
        Integer position = a.b(group);
        if (!h(position)) {
            notifyItemChanged(position);
            super.o(position);
        }
    }

    private void applyInitialFilter(String tag) {
        // Compared with ==, so this branch needs the very String instance of EXTRA_TAG_KEY. An
        // equal string built elsewhere goes to the else branch.
        if (tag == TagSelectorActivity.EXTRA_TAG_KEY) {
            for (a group : g()) {
                expandItem(group);
            }
        } else {
            // Any other tag is first turned into a title by keyMapper. Every group whose g()
            // equals it, ignoring case, is expanded.
            tag = keyMapper.getTitle(tag);
            for (a group : g()) {
                if (group.g().equalsIgnoreCase(tag)) {
                    expandItem(group);
                }
            }
        }
    }

    // keeps only the group that was just expanded open
    private void registerExpandListener() {
        n(new d.e.a.c.b_2() {
            @Override
            public void a(a group) {
            }

            @Override
            public void b(a group) {
                // Matching ignores case, so sections whose g() differs from this one only by case
                // are left open as well.
                String category = group.g();
                for (a section : g()) {
                    if (!section.g().equalsIgnoreCase(category)) {
                        collapseItem(section);
                    }
                }
            }
        });
    }

}

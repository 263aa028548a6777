/*
 * Holds one child row of the expandable tag list, which contains a nested RecyclerView laying out
 * that category's tags as wrapping chips. Each bind creates a fresh TagItemAdapter tied to the
 * shared TagSelectorView and fills it with the category and its options.
 */
package com.evdara.presentation.profile.editprofile;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.presentation.model.Option;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

import es.inmovens.badi.R;

import java.util.List;

public class TagItemViewHolder extends ChildViewHolder {

    private RecyclerView recyclerView;
    private TagSelectorView selectorView;


    public TagItemViewHolder(View itemView, TagSelectorView selectorView) {
        super(itemView);
        this.selectorView = selectorView;

        recyclerView = itemView.findViewById(R.id.recycler_view_tags_item);
        recyclerView.setLayoutManager(createLayoutManager(itemView.getContext()));
    }

    private FlexboxLayoutManager createLayoutManager(Context context) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        // WRAP lets chips flow onto new lines instead of one scrolling row, and FLEX_START packs
        // each line toward the start.
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return layoutManager;
    }

    public void bind(String category, List<Option> items) {
        // A new adapter per bind means no chip state carries over when the holder is recycled for
        // another category.
        TagItemAdapter adapter = new TagItemAdapter(selectorView);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setAdapter(adapter);

        adapter.updateData(category, items);
    }


}

/*
 * RecyclerView holder for a room-list description row. The private constructor means instances
 * come only from create().
 */
package com.evdara.presentation.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.evdara.presentation.ViewGroupWrapper;
import com.evdara.presentation.feeditems.ViewHolderMarker;

import es.inmovens.badi.R;

public class SearchRoomDescriptionViewHolder extends RecyclerView.ViewHolder
        implements ViewHolderMarker {

    private SearchRoomDescriptionViewHolder(View itemView) {
        super(itemView);
    }

    static public ViewHolderMarker create(ViewGroupWrapper wrapper){
        ViewGroup parent = wrapper.getGroup();
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing parent lets the layout parameters from the XML apply, while false leaves
        // attaching the view to the RecyclerView.
        View contentView = inflater.inflate(R.layout.item_room_list_description, parent, false);
        return new SearchRoomDescriptionViewHolder(contentView);
    }

}

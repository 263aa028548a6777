/*
 * Row holder for the icon-and-name list; it only hands the item view to RecyclerView.ViewHolder.
 */
package com.evdara.common.utils.iconandnameview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class IconAndNameListAdapter$IconAndNameHolder extends RecyclerView.ViewHolder {

    protected IconAndNameListAdapter$IconAndNameHolder(View itemView) {
        super(itemView);
    }
}

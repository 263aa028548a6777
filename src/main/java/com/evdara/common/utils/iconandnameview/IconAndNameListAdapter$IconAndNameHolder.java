package com.evdara.common.utils.iconandnameview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder for one row of the icon-and-name recycler list.
 */
class IconAndNameListAdapter$IconAndNameHolder extends RecyclerView.ViewHolder {

    protected IconAndNameListAdapter$IconAndNameHolder() {
        super(null);
    }
}

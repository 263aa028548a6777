// Stand-in for com.thoughtbot:expandablerecyclerview (not served): the holder of a group header that toggles on tap.
package com.thoughtbot.expandablerecyclerview.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;

/**
 * A tap on the header asks the adapter to toggle the group, then calls expand() or collapse()
 * for the state the group is left in. Both do nothing here; subclasses draw the change.
 */
public class GroupViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private OnGroupClickListener listener;

    public GroupViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null || getAbsoluteAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        if (listener.onGroupClick(getAbsoluteAdapterPosition())) {
            expand();
        } else {
            collapse();
        }
    }

    public void expand() {
    }

    public void collapse() {
    }
}

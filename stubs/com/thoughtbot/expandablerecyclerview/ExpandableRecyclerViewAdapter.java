// Stand-in for com.thoughtbot:expandablerecyclerview (not served): a RecyclerView adapter of groups that expand and collapse.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.models.ExpandableList;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

/**
 * Shows one header row per group and, under each expanded group, one row per child. All groups
 * start collapsed. toggleGroup (or a tap on a header) inserts or removes the group's child rows
 * and then tells the expand/collapse listener.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {

    private static final int TYPE_CHILD = 1;
    private static final int TYPE_GROUP = 2;

    protected ExpandableList expandableList;
    private GroupExpandCollapseListener expandCollapseListener;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        this.expandableList = new ExpandableList(groups);
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GROUP) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(this);
            return holder;
        }
        // Any type other than the group type gets a child holder; the library throws for an
        // unknown view type.
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ExpandableGroup group = expandableList.groups.get(expandableList.getGroupIndex(position));
        int childIndex = expandableList.getChildIndex(position);
        if (childIndex < 0) {
            // The header is only bound; the library also calls expand() or collapse() on the group
            // holder to match its state.
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, childIndex);
        }
    }

    @Override
    public int getItemCount() {
        return expandableList.getVisibleItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return expandableList.getChildIndex(position) < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public boolean onGroupClick(int flatPosition) {
        return toggleGroup(flatPosition);
    }

    /** Whether the group owning the row at this flat position is expanded. */
    public boolean isGroupExpanded(int flatPosition) {
        return expandableList.expandedGroupIndexes[expandableList.getGroupIndex(flatPosition)];
    }

    /** Expands the group owning this flat position if collapsed, else collapses it; returns whether it is now expanded. */
    public boolean toggleGroup(int flatPosition) {
        int groupIndex = expandableList.getGroupIndex(flatPosition);
        ExpandableGroup group = expandableList.groups.get(groupIndex);
        int headerPosition = expandableList.getFlattenedGroupIndex(groupIndex);
        boolean expand = !expandableList.expandedGroupIndexes[groupIndex];
        expandableList.expandedGroupIndexes[groupIndex] = expand;
        if (expand) {
            // Only the child rows are announced; the header is not marked changed, as it is in the
            // library.
            notifyItemRangeInserted(headerPosition + 1, group.getItemCount());
            // The listener is told even for a group with no children; the library reports only
            // when rows were inserted or removed.
            if (expandCollapseListener != null) {
                expandCollapseListener.onGroupExpanded(group);
            }
        } else {
            notifyItemRangeRemoved(headerPosition + 1, group.getItemCount());
            if (expandCollapseListener != null) {
                expandCollapseListener.onGroupCollapsed(group);
            }
        }
        return expand;
    }

    public void setOnGroupExpandCollapseListener(GroupExpandCollapseListener listener) {
        this.expandCollapseListener = listener;
    }

    public List<? extends ExpandableGroup> getGroups() {
        return expandableList.groups;
    }
}

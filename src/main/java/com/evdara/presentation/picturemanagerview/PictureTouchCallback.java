/*
 * Adapts ItemTouchHelper gestures to the picture adapter. Drags reorder items through moveItem,
 * swipes delete through removeItem, and selection changes tell TouchViewHolder rows to dim or
 * restore themselves. getMovementFlags decides per layout and view type which gestures are
 * allowed, and onChildDraw fades swiped rows as they move.
 */
package com.evdara.presentation.picturemanagerview;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class PictureTouchCallback extends ItemTouchHelper.Callback {
    private final PictureManagerAdapter adapter;

    PictureTouchCallback(PictureManagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        final boolean moved;
        // Items only swap with items of the same view type. Returning false leaves the adapter
        // untouched, so a cell cannot be dropped onto a different kind of cell.
        if (viewHolder.getItemViewType() == target.getItemViewType()) {
            this.adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            moved = true;
        } else {
            moved = false;
        }

        return moved;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        this.adapter.removeItem(viewHolder.getAdapterPosition());
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int flags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            int normalFlags = ItemTouchHelper.Callback.makeMovementFlags(
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP
                            | ItemTouchHelper.DOWN,
                    0);

            // View type 1 rows get no flags at all, so they can be neither dragged nor swiped. In
            // grid layouts the swipe flags are 0, so onSwiped is only reached in other layouts;
            // the grid in PicturesManagerView allows reordering but no swipe-to-delete.
            boolean isPlaceholder = viewHolder.getItemViewType() == 1;
            flags = isPlaceholder ? 0 : normalFlags;

        } else {
            flags = ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN,
                    ItemTouchHelper.START | ItemTouchHelper.END);
        }

        return flags;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX,
            float dY,
            int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Opacity falls linearly with distance: a dX of half the item width gives 0.5 and a
            // full width gives 0. The method returns before super, so the default drawing is
            // skipped and the translation is applied here instead.
            float alpha = 1 - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
            return;
        }

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any active drag or swipe dims the row through the holder; the matching reset happens in
        // clearView.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof TouchViewHolder) {
                TouchViewHolder itemViewHolder = (TouchViewHolder) viewHolder;
                itemViewHolder.onItemSelectedForDrag();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);

        // Resets the opacity that onChildDraw may have lowered during a swipe.
        viewHolder.itemView.setAlpha(1.0f);

        if (viewHolder instanceof TouchViewHolder) {
            TouchViewHolder itemViewHolder = (TouchViewHolder) viewHolder;
            itemViewHolder.onItemClearedFromDrag();
        }
    }
}

/*
 * Draws horizontal divider lines in a RecyclerView of tags: one above each item of view type 2
 * except the first, and one below the last item. getItemOffsets reserves space one stroke high for
 * these lines, and onDraw paints each line half a stroke away from the item edge so it sits inside
 * that space. Both the space and the line thickness come from a stroke given in dp.
 */
package com.evdara.presentation.profile.editprofile;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TagDividerDecoration extends RecyclerView.ItemDecoration {

    private final Paint dividerPaint;

    public TagDividerDecoration(Context context, int dividerColor, float dividerStroke) {
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        // Converts dp to pixels for the current display; for example 1dp at a density of 2.0 gives
        // a 2px stroke, used both as line width and as reserved offset.
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dividerStroke,
                context.getResources().getDisplayMetrics()));
    }

    private void drawBottomDivider(Canvas canvas, int separatorIndicatorMarginTop, View child) {
        canvas.drawLine(child.getLeft() + child.getPaddingLeft(),
                child.getBottom() + separatorIndicatorMarginTop + Math.round(child.getTranslationY()),
                child.getRight() - child.getPaddingRight(),
                child.getBottom() + separatorIndicatorMarginTop + Math.round(child.getTranslationY()),
                dividerPaint);
    }

    private void drawTopDivider(Canvas canvas, int separatorIndicatorMarginTop, View child) {
        canvas.drawLine(child.getLeft() + child.getPaddingLeft(),
                child.getTop() - separatorIndicatorMarginTop + Math.round(child.getTranslationY()),
                child.getRight() - child.getPaddingRight(),
                child.getTop() - separatorIndicatorMarginTop + Math.round(child.getTranslationY()),
                dividerPaint);
    }

    private boolean isSeparator(RecyclerView parent, View child) {
        return parent.getChildViewHolder(child).getItemViewType() == 2;

    }

    private boolean isLastPosition(RecyclerView.State state, int position) {
        return position == state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewAdapterPosition();
        int viewType = parent.getAdapter().getItemViewType(position);
        // Position 0 never gets a top gap even when it is type 2, matching onDraw, which skips
        // position 0.
        if (position < state.getItemCount() && viewType == 2 && position > 0) {
            outRect.set(0, (int) dividerPaint.getStrokeWidth(), 0, 0);
        } else {
            outRect.setEmpty();
        }
        // Runs after the branch above and replaces its result, so the last item gets only a bottom
        // gap even when it is also type 2.
        if (isLastPosition(state, position)) {
            outRect.set(0, 0, 0, (int) dividerPaint.getStrokeWidth());
        }
    }


    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Half the stroke truncated to an int; a 3px stroke gives 1, placing the line's centre 1px
        // outside the item edge within the reserved gap.
        int separatorIndicatorGap = (int) (dividerPaint.getStrokeWidth() / 2f);

        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewAdapterPosition();
            if (position > 0 && position < state.getItemCount()) {
                if (isSeparator(parent, child)) {
                    drawTopDivider(canvas, separatorIndicatorGap, child);
                }
                if (isLastPosition(state, position)) {
                    drawBottomDivider(canvas, separatorIndicatorGap, child);
                }
            }
        }

    }
}

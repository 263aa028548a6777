/*
 * The dots are rebuilt rather than edited: every setter and page change ends in update(), which
 * clears the list and creates one InstaDot per visible slot from the page count, window size,
 * window start and current page. onMeasure sizes the row from the number of dots, and onDraw walks
 * the same list from left to right. The window start moves only in onPageChange, by just enough to
 * keep the current page visible, and setNoOfPages resets it. Dot sizes are given in dp and
 * converted to pixels once, in the constructor.
 */
package com.evdara.common.utils.instadotview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Page indicator drawn as a row of dots: the dot of the current page is ACTIVE, the others
 * INACTIVE. With more pages than visible dots only a window of visibleDotCounts dots is drawn, and
 * the dots at a window edge with more pages beyond it shrink to MEDIUM and SMALL.
 */
public class InstaDotView extends View {

    private static final int DEFAULT_VISIBLE_DOTS = 6;

    /**
     * States of the visible slots only; index 0 is page startPosition, and update() replaces the
     * whole list.
     */
    private final List<InstaDot> dots = new ArrayList<>();
    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int noOfPages;
    private int visibleDotCounts = DEFAULT_VISIBLE_DOTS;
    private int currentPage;
    /**
     * Page shown by the leftmost dot.
     */
    private int startPosition;

    private final float activeDotSize;
    private final float mediumDotSize;
    private final float smallDotSize;
    private final float dotMargin;

    public InstaDotView(Context context) {
        this(context, null);
    }

    public InstaDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstaDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2 this gives active dots 12 px wide with 8 px gaps.
        activeDotSize = 6 * density;
        mediumDotSize = 4 * density;
        smallDotSize = 3 * density;
        dotMargin = 4 * density;
        activePaint.setColor(0xFFFFFFFF);
        // Opaque white for the current page; inactive dots use alpha 0x99, about 60 percent.
        inactivePaint.setColor(0x99FFFFFF);
    }

    public int getNoOfPages() {
        return noOfPages;
    }

    /**
     * Sets the page count and starts again at the first page.
     */
    public void setNoOfPages(int noOfPages) {
        // A negative count becomes 0, which leaves no dots and turns onPageChange into a no-op.
        this.noOfPages = Math.max(0, noOfPages);
        this.currentPage = 0;
        this.startPosition = 0;
        update();
    }

    public void setVisibleDotCounts(int visibleDotCounts) {
        // Forced to at least 1, so at least one dot shows whenever there are pages.
        this.visibleDotCounts = Math.max(1, visibleDotCounts);
        update();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int page) {
        onPageChange(page);
    }

    /**
     * Moves the active dot to the page, shifting the visible window when the page falls outside
     * it.
     */
    public void onPageChange(int page) {
        if (noOfPages == 0) {
            return;
        }
        // Out-of-range pages are clamped: with 10 pages, page 12 becomes 9 and -1 becomes 0.
        currentPage = Math.max(0, Math.min(page, noOfPages - 1));
        int visible = Math.min(visibleDotCounts, noOfPages);
        // The window shifts as little as it can. With 10 pages, 6 visible and a start of 0, moving
        // to page 7 sets the start to 2, so pages 2 to 7 show; moving back to page 1 then sets the
        // start to 1.
        if (currentPage < startPosition) {
            startPosition = currentPage;
        } else if (currentPage >= startPosition + visible) {
            startPosition = currentPage - visible + 1;
        }
        update();
    }

    /**
     * Rebuilds the dot states from the page count, the window and the current page, and redraws.
     */
    public void update() {
        dots.clear();
        int visible = Math.min(visibleDotCounts, noOfPages);
        for (int i = 0; i < visible; i++) {
            int page = startPosition + i;
            InstaDot dot = new InstaDot();
            if (page == currentPage) {
                dot.setState(InstaDot.DotState.ACTIVE);
            } else if (i == 0 && startPosition > 0 || i == visible - 1 && page < noOfPages - 1) {
                dot.setState(InstaDot.DotState.SMALL);
            } else if (i == 1 && startPosition > 0 || i == visible - 2 && startPosition + visible < noOfPages) {
                dot.setState(InstaDot.DotState.MEDIUM);
            } else {
                dot.setState(InstaDot.DotState.INACTIVE);
            }
            dots.add(dot);
        }
        // requestLayout is needed because the dot count, and with it the measured width, may have
        // changed; invalidate redraws the new states.
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = dots.size();
        // Each slot takes the full active size whatever its state, so the width depends only on
        // the count: 6 dots at density 2 give 6 * 12 + 5 * 8 = 112 px, plus padding.
        int width = (int) (count * activeDotSize + Math.max(0, count - 1) * dotMargin) + getPaddingLeft() + getPaddingRight();
        int height = (int) activeDotSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // x starts at the centre of the first slot and moves one full slot per dot, so smaller
        // dots sit centred in their slots.
        float x = getPaddingLeft() + activeDotSize / 2f;
        for (InstaDot dot : dots) {
            float size;
            Paint paint = inactivePaint;
            switch (dot.getState()) {
                case ACTIVE:
                    size = activeDotSize;
                    paint = activePaint;
                    break;
                case MEDIUM:
                    size = mediumDotSize;
                    break;
                case SMALL:
                    size = smallDotSize;
                    break;
                // INACTIVE dots are drawn at full size and differ from ACTIVE only in the
                // translucent paint.
                default:
                    size = activeDotSize;
                    break;
            }
            canvas.drawCircle(x, centerY, size / 2f, paint);
            x += activeDotSize + dotMargin;
        }
    }
}

// Stand-in for io.apptik.widget:multislider (not served): a plain two-thumb range slider.
package io.apptik.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Two thumbs, tagged "thumb 0" and "thumb 1", hold values between min and max (0 and 100 at
 * first), the first starting at min and the second at max; a thumb never passes its neighbour.
 * Dragging moves the nearest thumb. Every change of a thumb's value, from a drag, setValue, setMin
 * or setMax, goes to the listener.
 */
public class MultiSlider extends View {

    public interface OnThumbValueChangeListener {
        void onValueChanged(MultiSlider multiSlider, Thumb thumb, int thumbIndex, int value);
    }

    /** One thumb: its value, tag and picture. */
    public class Thumb {
        private final String tag;
        private int value;
        private Drawable thumb;

        Thumb(String tag, int value) {
            this.tag = tag;
            this.value = value;
        }

        public String getTag() {
            return tag;
        }

        public int getValue() {
            return value;
        }

        public Thumb setThumb(Drawable thumb) {
            this.thumb = thumb;
            invalidate();
            return this;
        }

        public Thumb setValue(int value) {
            int index = thumbs.indexOf(this);
            int low = index > 0 ? thumbs.get(index - 1).value : min;
            int high = index < thumbs.size() - 1 ? thumbs.get(index + 1).value : max;
            int clamped = Math.max(low, Math.min(high, value));
            if (clamped != this.value) {
                this.value = clamped;
                invalidate();
                if (listener != null) {
                    listener.onValueChanged(MultiSlider.this, this, index, clamped);
                }
            }
            return this;
        }
    }

    private final List<Thumb> thumbs = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int min = 0;
    private int max = 100;
    private OnThumbValueChangeListener listener;
    private Thumb dragged;

    public MultiSlider(Context context) {
        this(context, null);
    }

    public MultiSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout attributes are passed on to View but otherwise ignored, so there are always two
     * thumbs on a 0 to 100 range, unlike the library, which reads its thumb count and range from
     * the layout.
     */
    public MultiSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        thumbs.add(new Thumb("thumb 0", min));
        thumbs.add(new Thumb("thumb 1", max));
        paint.setColor(Color.GRAY);
    }

    public Thumb getThumb(int index) {
        return thumbs.get(index);
    }

    public void setOnThumbValueChangeListener(OnThumbValueChangeListener listener) {
        this.listener = listener;
    }

    public void setMin(int min) {
        this.min = min;
        for (Thumb thumb : thumbs) {
            if (thumb.value < min) {
                thumb.setValue(min);
            }
        }
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        for (int i = thumbs.size() - 1; i >= 0; i--) {
            if (thumbs.get(i).value > max) {
                thumbs.get(i).setValue(max);
            }
        }
        invalidate();
    }

    private float trackStart() {
        return getPaddingLeft() + getHeight() / 2f;
    }

    private float trackWidth() {
        return Math.max(1f, getWidth() - getPaddingRight() - getHeight() / 2f - trackStart());
    }

    private float xOf(int value) {
        return max == min ? trackStart() : trackStart() + trackWidth() * (value - min) / (max - min);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        paint.setStrokeWidth(Math.max(2f, getHeight() / 12f));
        canvas.drawLine(trackStart(), cy, trackStart() + trackWidth(), cy, paint);
        int radius = getHeight() / 3;
        for (Thumb thumb : thumbs) {
            int cx = (int) xOf(thumb.value);
            if (thumb.thumb != null) {
                thumb.thumb.setBounds(cx - radius, (int) cy - radius, cx + radius, (int) cy + radius);
                thumb.thumb.draw(canvas);
            } else {
                canvas.drawCircle(cx, cy, radius, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = null;
                for (Thumb thumb : thumbs) {
                    // On a tie (thumbs on one spot) a touch right of them takes the later thumb.
                    float distance = Math.abs(xOf(thumb.value) - x);
                    float best = dragged == null ? Float.MAX_VALUE : Math.abs(xOf(dragged.value) - x);
                    if (distance < best || (distance == best && x > xOf(thumb.value))) {
                        dragged = thumb;
                    }
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touch
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.setValue(min + Math.round((x - trackStart()) / trackWidth() * (max - min)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                return true;
            default:
                return true;
        }
    }
}

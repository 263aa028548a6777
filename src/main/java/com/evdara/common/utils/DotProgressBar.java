/*
 * Draws a row of circles and animates a highlight that moves from one circle to the next: the
 * current circle grows and changes color while the one before it shrinks and fades back.
 * Constructors read settings from XML attributes or defaults, then build the paints and color
 * animators, which capture the colors and duration at that moment. onMeasure derives the radius
 * and the first circle's center. An endlessly repeating ExpandAnimation updates animationOffset
 * and redraws, and each repeat advances dotPosition and restarts both color animators. Attaching
 * the view or making it visible starts the cycle; detaching or hiding it clears the cycle.
 */
package com.evdara.common.utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import es.inmovens.badi.R;

public class DotProgressBar extends View {

    /** The number of dots */
    private int dotAmount;

    /** The colors */
    private int startColor;
    private int endColor;

    /** The times */
    private long animationTime;

    /** The size */
    private float dotRadius;
    /**
     * Radius the active circle reaches at the end of each cycle, one third larger than dotRadius;
     * the fading circle shrinks from it back to dotRadius.
     */
    private float maxRadius;

    /** The screen placement */
    private float firstDotX;

    /** The animation state */
    private float animationOffset;
    /**
     * Index of the circle that is growing; it starts at 0 and the repeat listener wraps it back to
     * 0 after dotAmount - 1.
     */
    private int dotPosition;
    /**
     * Negative values draw the row in reverse, so the highlight travels right to left; zero or
     * positive values draw left to right.
     */
    private int animationDirection;

    /** The utils */
    private Paint dotPaint;
    /**
     * Paint for the growing circle; forwardAnimator moves its color from startColor toward
     * endColor.
     */
    private Paint highlightPaint;
    /**
     * Paint for the shrinking circle; backwardAnimator moves its color from endColor back toward
     * startColor.
     */
    private Paint fadePaint;
    private ValueAnimator forwardAnimator;
    private ValueAnimator backwardAnimator;
    /**
     * True until the first animation repeat. While it is set, circle 0 being active does not make
     * the last circle fade, because nothing was highlighted before it, and backwardAnimator is not
     * started.
     */
    private boolean initialCycle = true;

    public DotProgressBar(Context context) {
        super(context);
        readAttributes(null);
        // Attributes must be read before the paints and animators are built, because
        // initPaintsAndAnimators copies startColor, endColor and animationTime into them.
        initPaintsAndAnimators();
    }

    public DotProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initPaintsAndAnimators();
    }

    public DotProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        initPaintsAndAnimators();
    }

    /**
     * The four-argument View constructor exists only from API 21, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DotProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
        initPaintsAndAnimators();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());

        // The narrower dimension limits the radius: in a tall view the width is split among
        // dotAmount circles, otherwise the height alone decides it. Integer division happens
        // before the assignment, so width 100, height 300 and 5 circles give 100/5/4 = 5.
        if (getMeasuredHeight() > getMeasuredWidth()) {
            dotRadius = getMeasuredWidth() / dotAmount / 4;
        } else {
            dotRadius = getMeasuredHeight() / 4;
        }

        // With dotRadius 10, maxRadius is 10 + 10/3 ≈ 13.33, so the active circle grows by about
        // 3.33.
        maxRadius = dotRadius + dotRadius / 3;

        // The row width is each circle's diameter plus a gap of one radius between neighbours. For
        // 5 circles of radius 10 in a 300-wide view: dw = 100 + 40 = 140, left = 80, firstDotX =
        // 90, and the draw loops put the centers at 90, 120, 150, 180 and 210.
        float dw = dotAmount * (dotRadius * 2) + (dotRadius * (dotAmount - 1));
        float left = (getMeasuredWidth() - dw) / 2;
        firstDotX = left + dotRadius;
    }

    private void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Falls back to 5 circles, the platform medium animation time, soft_grey to white and
            // forward direction when an attribute is missing; the same values apply when there are
            // no attributes at all.
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(attrs, com.evdara.R.styleable.DotProgressBar, 0, 0);
            try {
                setDotAmount(typedArray.getInteger(0, 5));
                animationTime = typedArray.getInteger(2, getResources().getInteger(android.R.integer.config_mediumAnimTime));
                setAnimationTime(animationTime);
                setStartColor(typedArray.getInteger(4, ContextCompat.getColor(getContext(), R.color.soft_grey)));
                setEndColor(typedArray.getInteger(3, ContextCompat.getColor(getContext(), R.color.white)));
                setAnimationDirection(typedArray.getInt(1, 1));
            } finally {
                // Recycled in finally, so the TypedArray is returned even if a read throws.
                typedArray.recycle();
            }
        } else {
            setDotAmount(5);
            setAnimationTime(getResources().getInteger(android.R.integer.config_mediumAnimTime));
            setStartColor(ContextCompat.getColor(getContext(), R.color.soft_grey));
            setEndColor(ContextCompat.getColor(getContext(), R.color.white));
            setAnimationDirection(1);
        }
    }

    private void initPaintsAndAnimators() {
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        dotPaint.setColor(startColor);
        dotPaint.setStrokeJoin(Paint.Join.ROUND);
        dotPaint.setStrokeCap(Paint.Cap.ROUND);
        dotPaint.setStrokeWidth(20f);

        // Both copies start with dotPaint's startColor and keep it until their animators first
        // run.
        highlightPaint = new Paint(dotPaint);
        fadePaint = new Paint(dotPaint);

        forwardAnimator = ValueAnimator.ofInt(startColor, endColor);
        forwardAnimator.setDuration(animationTime);
        // ArgbEvaluator blends each color channel separately; plain int interpolation of the
        // packed values would pass through unrelated colors.
        forwardAnimator.setEvaluator(new ArgbEvaluator());
        // Each frame writes the interpolated color into highlightPaint; the redraw comes from
        // ExpandAnimation's invalidate, not from this listener.
        forwardAnimator.addUpdateListener(valueAnimator -> highlightPaint.setColor((int) valueAnimator.getAnimatedValue()));

        backwardAnimator = ValueAnimator.ofInt(endColor, startColor);
        backwardAnimator.setDuration(animationTime);
        backwardAnimator.setEvaluator(new ArgbEvaluator());
        backwardAnimator.addUpdateListener(valueAnimator -> fadePaint.setColor((int) valueAnimator.getAnimatedValue()));
    }

    /**
     * Read by onMeasure and the draw loops, so a change shows after the next measure pass.
     */
    void setDotAmount(int amount) {
        this.dotAmount = amount;
    }

    /**
     * Takes effect only if called before initPaintsAndAnimators; after that the paints and
     * animators keep the colors they were built with.
     */
    void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    /**
     * Also read by startDotAnimation, so a new value applies to the next started cycle, while the
     * color animators keep the old duration.
     */
    void setAnimationTime(long animationTime) {
        this.animationTime = animationTime;
    }

    private void setDotPosition(int dotPosition) {
        this.dotPosition = dotPosition;
    }

    public int getAnimationDirection() {
        return this.animationDirection;
    }

    void setAnimationDirection(int animationDirection) {
        this.animationDirection = animationDirection;
    }

    /**
     * Advances x by three radii per circle, so index i sits at firstDotX + 3 * i * dotRadius.
     */
    private void drawForward(Canvas canvas, float animOffset) {
        float x = 0;
        for (int i = 0; i < dotAmount; i++) {
            drawDot(canvas, i, x, animOffset);
            x += dotRadius * 3;
        }
    }

    /**
     * Walks the indices from last to first while x still grows, so the highest index is drawn
     * leftmost and the highlight seems to travel right to left.
     */
    private void drawBackward(Canvas canvas, float animOffset) {
        float x = 0;
        for (int i = dotAmount - 1; i >= 0; i--) {
            drawDot(canvas, i, x, animOffset);
            x += dotRadius * 3;
        }
    }

    private void drawDot(Canvas canvas, int index, float x, float animOffset) {
        // The active test comes first, so with a single circle that circle is only ever drawn
        // active.
        if (dotPosition == index) {
            drawActiveDot(canvas, x, animOffset);
        } else if ((index == dotAmount - 1 && dotPosition == 0 && !initialCycle) || dotPosition - 1 == index) {
            drawFadingDot(canvas, x, animOffset);
        } else {
            drawInactiveDot(canvas, x);
        }
    }

    private void drawActiveDot(Canvas canvas, float x, float offset) {
        // The radius grows from dotRadius to maxRadius as offset goes from 0 to maxRadius -
        // dotRadius; every circle is centered on half the measured height.
        canvas.drawCircle(firstDotX + x, getMeasuredHeight() / 2, dotRadius + offset, highlightPaint);
    }

    private void drawInactiveDot(Canvas canvas, float x) {
        canvas.drawCircle(firstDotX + x, getMeasuredHeight() / 2, dotRadius, dotPaint);
    }

    private void drawFadingDot(Canvas canvas, float x, float offset) {
        // Mirrors drawActiveDot: the radius shrinks from maxRadius back to dotRadius over the same
        // cycle, so both circles change size in step.
        canvas.drawCircle(firstDotX + x, getMeasuredHeight() / 2, maxRadius - offset, fadePaint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animationDirection < 0) {
            drawBackward(canvas, animationOffset);
        } else {
            drawForward(canvas, animationOffset);
        }
    }

    private class ExpandAnimation extends Animation {
        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // interpolatedTime runs linearly from 0 to 1 on each repeat, so with dotRadius 10 the
            // offset goes from 0 to about 3.33; invalidate makes onDraw use the new value.
            animationOffset = (maxRadius - dotRadius) * interpolatedTime;
            invalidate();
        }
    }

    private void stopAnimation() {
        // Clearing the animation stops offset updates and repeats; postInvalidate schedules one
        // more draw of the current state.
        clearAnimation();
        postInvalidate();
    }

    /**
     * Each call builds a new endless animation, and startAnimation replaces any animation running
     * on this view. dotPosition is not reset, so the highlight resumes where it stopped.
     */
    private void startDotAnimation() {
        Animation dotAnimation = new ExpandAnimation();
        dotAnimation.setDuration(animationTime);
        dotAnimation.setRepeatCount(Animation.INFINITE);
        dotAnimation.setInterpolator(new LinearInterpolator());
        dotAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Wraps after the last index; with 5 circles, 4 becomes 0.
                dotPosition++;
                if (dotPosition == dotAmount) {
                    dotPosition = 0;
                }
                // Restarting the color animators here keeps their fades aligned with the size
                // cycle that just began, since all of them use animationTime.
                forwardAnimator.start();
                // The first repeat has no earlier highlighted circle to fade; after it,
                // initialCycle stays false for the life of the view.
                if (!initialCycle) {
                    backwardAnimator.start();
                }
                initialCycle = false;
            }
        });

        startAnimation(dotAnimation);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any other value restarts the cycle, including repeated calls with VISIBLE.
        if (visibility == GONE || visibility == INVISIBLE) {
            stopAnimation();
        } else {
            startDotAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the stop in onDetachedFromWindow, so a view that is added to a window again
        // resumes animating.
        startDotAnimation();
    }

}

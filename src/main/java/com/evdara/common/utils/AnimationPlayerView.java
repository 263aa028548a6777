/*
 * Wraps a Lottie animation view inflated from a layout and sets it up from XML attributes or from
 * setters: an asset name selects a JSON file under animations/, and looping, a repeat count and
 * auto-play control playback. Each constructor inflates the child view first, then the XML
 * constructor reads the attributes, and only then are the animation loaded and the repeat setting
 * applied, so both steps see the inflated view and the final values. Looping and the fixed repeat
 * count share state, and the setter called last decides which one applies.
 */
package com.evdara.common.utils;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evdara.AttrIdTable;
import com.evdara.model.IconAndNameItem;
import com.evdara.model.Optional;

import es.inmovens.badi.R;

public class AnimationPlayerView extends FrameLayout {

    /**
     * Read only in onFinishInflate, so it takes effect only when the view is inflated from XML.
     */
    private boolean autoPlay = false;
    private boolean loop = false;
    private int repeatCount = 0;
    /**
     * Holds the bare asset name, without folder or extension.
     */
    private IconAndNameItem<String> animationPath = Optional.absent();
    private View rootView;

    LottieAnimationView lottieView;

    public AnimationPlayerView(Context context) {
        super(context);
        // Without attributes nothing is loaded, looping is off and the repeat count is 0 until the
        // setters are used.
        inflateView();
        initialize();
    }

    private void initialize() {
        loadAnimation();
        applyRepeatCount();
    }

    /**
     * For example "intro" becomes "animations/intro.json", which Lottie loads from the app's
     * assets.
     */
    private String buildAnimationPath(String path) {
        return String.format("animations/%s.json", path);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attrsArray = getContext().obtainStyledAttributes(attrs, AttrIdTable.animationPlayerViewAttrs);
        try {
            // Indices follow AttrIdTable.animationPlayerViewAttrs: 0 asset name, 1 auto-play, 2
            // loop, 3 repeat count.
            autoPlay = attrsArray.getBoolean(1, false);
            loop = attrsArray.getBoolean(2, false);
            repeatCount = attrsArray.getInt(3, 0);
            animationPath = Optional.of(attrsArray.getString(0));

        } finally {
            // Recycling in finally releases the TypedArray even if a read throws; it must not be
            // read after this.
            attrsArray.recycle();
        }
    }

    private void inflateView() {
        // With attachToRoot true, inflate returns this view itself, so the lookup below searches
        // the children just added.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_animation_player, this, true);
        lottieView = rootView.findViewById(R.id.view_lottie_animation);
    }

    private void loadAnimation() {
        // If no name has been given, nothing is loaded and the Lottie view stays empty.
        if(lottieView != null && !animationPath.isAbsent()) {
            String path = buildAnimationPath(animationPath.value());
            lottieView.setAnimation(path);
        }
    }

    private void applyRepeatCount() {
        if(lottieView != null) {
            // Loop takes priority over repeatCount, and Animation.INFINITE makes Lottie repeat
            // without end.
            if (loop) {
                lottieView.setRepeatCount(Animation.INFINITE);
            } else {
                lottieView.setRepeatCount(repeatCount);
            }
        }
    }

    public AnimationPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateView();
        // Reading must come before initialize, or loadAnimation would see an absent name and the
        // XML loop and count would be ignored.
        readAttributes(attrs);
        initialize();
    }

    public void stop() {
        lottieView.cancelAnimation();
    }

    public void play() {
        lottieView.playAnimation();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (autoPlay) {
            play();
        }
    }

    public void setAnimation(AnalyticsEvent event) {
        animationPath = Optional.of(event.getEventName());
        loadAnimation();
    }

    public void setLoop(boolean loop) {
        // Because repeatCount is reset, setLoop(false) leaves a repeat count of 0 rather than
        // restoring an earlier count.
        this.repeatCount = 0;
        this.loop = loop;
        applyRepeatCount();
    }

    public void setPlaybackListener(PlaybackListener listener) {
        // Each call adds another listener and earlier ones keep firing. Only start and end are
        // passed on; repeats and cancellations are ignored.
        lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (listener != null) {
                    listener.onPlaybackStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (listener != null) {
                    listener.onPlaybackEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                // Do nothing
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // Do nothing
            }
        });
    }

    public void setRepeatCount(int repeatCount) {
        // Clearing loop lets the count apply: setRepeatCount(2) after setLoop(true) replaces
        // endless repeats with a count of 2.
        this.loop = false;
        this.repeatCount = repeatCount;
        applyRepeatCount();
    }

    public interface PlaybackListener {

        void onPlaybackStart();

        void onPlaybackEnd();
    }
}

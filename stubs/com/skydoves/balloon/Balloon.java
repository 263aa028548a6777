// Stand-in for com.github.skydoves:balloon (not served): a plain PopupWindow showing a layout, with an optional arrow.
package com.skydoves.balloon;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The layout is inflated with the padding around it, the arrow drawable (when visible) on the side
 * the orientation names, centred, and the margins around both; sizes are in dp. showAlignBottom
 * shows it below the anchor, centred on it. It closes on dismiss(), on a touch outside when so
 * built, and when the lifecycle owner is destroyed. Arrow constraints, arrow position and the
 * animation are taken and dropped: the popup appears without animation.
 */
public class Balloon {

    private final PopupWindow popup;
    private final View contentView;
    private final View rootView;

    private Balloon(Builder builder) {
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        root.setPadding(px(builder.marginLeft, density), px(builder.marginTop, density),
                px(builder.marginRight, density), px(builder.marginBottom, density));
        LinearLayout body = new LinearLayout(context);
        boolean vertical = builder.arrowOrientation == ArrowOrientation.TOP || builder.arrowOrientation == ArrowOrientation.BOTTOM;
        body.setOrientation(vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
        body.setGravity(Gravity.CENTER);
        contentView = LayoutInflater.from(context).inflate(builder.layoutRes, body, false);
        contentView.setPadding(px(builder.padding, density), px(builder.padding, density),
                px(builder.padding, density), px(builder.padding, density));
        body.addView(contentView);
        // Without a drawable resource no arrow is added, whereas the library falls back to its own
        // arrow image.
        if (builder.arrowVisible && builder.arrowRes != 0) {
            ImageView arrow = new ImageView(context);
            arrow.setImageResource(builder.arrowRes);
            boolean first = builder.arrowOrientation == ArrowOrientation.TOP || builder.arrowOrientation == ArrowOrientation.LEFT;
            body.addView(arrow, first ? 0 : 1);
        }
        root.addView(body);
        root.setAlpha(builder.alpha);
        rootView = root;
        popup = new PopupWindow(root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is transparent and the body gets no background or rounded corners, so only the
        // inflated layout's own background shows, unlike the library, which paints the balloon in
        // its background colour.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(builder.dismissWhenTouchOutside);
        if (builder.lifecycleOwner != null) {
            builder.lifecycleOwner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    dismiss();
                }
            });
        }
    }

    private static int px(int dp, float density) {
        return Math.round(dp * density);
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void showAlignBottom(View anchor) {
        if (popup.isShowing()) {
            return;
        }
        rootView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popup.showAsDropDown(anchor, (anchor.getWidth() - rootView.getMeasuredWidth()) / 2, 0);
    }

    public void dismiss() {
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    /** Collects the settings; build() makes the Balloon. Margins and padding are in dp. */
    public static class Builder {
        private final Context context;
        private int layoutRes;
        private int arrowRes;
        private boolean arrowVisible = true;
        private ArrowOrientation arrowOrientation = ArrowOrientation.BOTTOM;
        private float alpha = 1f;
        private int marginLeft;
        private int marginTop;
        private int marginRight;
        private int marginBottom;
        private int padding;
        private LifecycleOwner lifecycleOwner;
        private boolean dismissWhenTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder setArrowDrawableResource(int arrowRes) {
            this.arrowRes = arrowRes;
            return this;
        }

        public Builder setArrowVisible(boolean arrowVisible) {
            this.arrowVisible = arrowVisible;
            return this;
        }

        public Builder setArrowOrientation(ArrowOrientation arrowOrientation) {
            this.arrowOrientation = arrowOrientation;
            return this;
        }

        public Builder setArrowConstraints(ArrowConstraints arrowConstraints) {
            return this;
        }

        public Builder setArrowPosition(float arrowPosition) {
            return this;
        }

        public Builder setAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder setMarginLeft(int margin) {
            this.marginLeft = margin;
            return this;
        }

        public Builder setMarginTop(int margin) {
            this.marginTop = margin;
            return this;
        }

        public Builder setMarginRight(int margin) {
            this.marginRight = margin;
            return this;
        }

        public Builder setMarginBottom(int margin) {
            this.marginBottom = margin;
            return this;
        }

        public Builder setMargin(int margin) {
            marginLeft = margin;
            marginTop = margin;
            marginRight = margin;
            marginBottom = margin;
            return this;
        }

        public Builder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public Builder setBalloonAnimation(BalloonAnimation animation) {
            return this;
        }

        public Builder setLifecycleOwner(LifecycleOwner lifecycleOwner) {
            this.lifecycleOwner = lifecycleOwner;
            return this;
        }

        public Builder setDismissWhenTouchOutside(boolean dismissWhenTouchOutside) {
            this.dismissWhenTouchOutside = dismissWhenTouchOutside;
            return this;
        }

        public Balloon build() {
            return new Balloon(this);
        }
    }
}

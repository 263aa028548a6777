/*
 * Shows a clickable banner with an optional left icon, right icon, background and text, taken from
 * XML attributes and partly changeable later. The constructor inflates the layout and reads the
 * attributes into fields. onFinishInflate binds the child views through ButterKnife and only then
 * applies those fields, because the view fields are null until bound. Bindings are dropped on
 * detach and made again on the next attach, and clicks on the content area go to the registered
 * OnBannerClickListener.
 */
package com.evdara.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.core.content.ContextCompat;

import com.evdara.AttrIdTable;

import es.inmovens.badi.R;

public class BannerView extends LinearLayout {

    /**
     * Zero is never a valid resource id, so it marks an attribute that was not set.
     */
    private static final Integer NO_VALUE = 0;
    private static final Integer LAYOUT_RES = R.layout.view_banner;

    private Unbinder unbinder;

    @BindView(R.id.view_content)
    ViewGroup contentView;

    @BindView(R.id.image_icon_left)
    ImageView iconLeftImage;

    @BindView(R.id.image_icon_right)
    ImageView iconRightImage;

    @BindView(R.id.text_content)
    TextView contentText;

    private View rootView;

    private int iconLeftRes;
    private int iconRightRes;
    private int backgroundRes;
    private String text;
    private int textColorRes;

    private OnBannerClickListener listener;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
        readAttributes(attrs);
    }

    private void applyAttributes() {
        // Each value is applied only when it was set, so an unset attribute keeps what the layout
        // defines.
        if (iconLeftRes != NO_VALUE) {
            iconLeftImage.setImageResource(iconLeftRes);
        }
        if (iconRightRes != NO_VALUE) {
            iconRightImage.setImageResource(iconRightRes);
        }
        if (backgroundRes != NO_VALUE) {
            contentView.setBackgroundResource(backgroundRes);
        }
        // A null or empty text leaves the layout's own text in place.
        if (text != null && !text.isEmpty()) {
            contentText.setText(text);
        }
        if (textColorRes != NO_VALUE) {
            // The attribute holds a color resource id, which must be resolved to a color int
            // before setTextColor.
            int textColor = ContextCompat.getColor(getContext(), textColorRes);
            contentText.setTextColor(textColor);
        }
    }

    private void inflateLayout() {
        // With attachToRoot true, inflate returns this view, so rootView is the banner itself and
        // binding searches its inflated children.
        rootView = LayoutInflater.from(getContext()).inflate(LAYOUT_RES, this, true);
    }

    private void readAttributes(AttributeSet attrs) {
        TypedArray attrsArray = getContext().obtainStyledAttributes(attrs, AttrIdTable.bannerViewAttrs);
        try {
            // Indices follow AttrIdTable.bannerViewAttrs: 0 background, 1 left icon, 2 right icon,
            // 3 text, 4 text color.
            iconLeftRes = attrsArray.getResourceId(1, NO_VALUE);
            iconRightRes = attrsArray.getResourceId(2, NO_VALUE);
            backgroundRes = attrsArray.getResourceId(0, NO_VALUE);
            text = attrsArray.getString(3);
            textColorRes = attrsArray.getResourceId(4, NO_VALUE);
        } finally {
            attrsArray.recycle();
        }
    }

    /**
     * Called by the binding's click listener on the content view; with no listener set, the click
     * does nothing.
     */
    @OnClick(R.id.view_content)
    void onBannerClick() {
        if (listener != null) {
            listener.onClick();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the view is already bound from onFinishInflate, so this binds only
        // after a detach has cleared the unbinder and never binds twice.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(rootView, this);
        }
    }

    /**
     * Clears the bound views. The setters below must not run until the view is attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binding must come before applyAttributes, which writes to the bound fields.
        unbinder = ButterKnife.bind(rootView, this);
        applyAttributes();
    }

    /**
     * These setters need bound views, so they are valid only between onFinishInflate and
     * detaching, and again after reattaching.
     */
    public void setIconLeftImage(int res) {
        iconLeftImage.setImageResource(res);
    }

    public void setIconRightImage(int res) {
        iconRightImage.setImageResource(res);
    }

    /**
     * Uses no bound views, so it may be called at any time; passing null turns click handling off.
     */
    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    public void setText(String value) {
        contentText.setText(value);
    }

    public interface OnBannerClickListener {

        void onClick();
    }
}

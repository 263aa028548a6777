/*
 * Clickable, read-only field that shows either a hint or a content text above an underline whose
 * color can be changed, built from an inflated layout. setText and clearText switch which of the
 * two text views is visible, and setHint shows the hint and hides the content. Click handling goes
 * on the inner root view, not on this layout. setClickable switches it on or off using the last
 * listener passed to setOnClickListener.
 */
package com.evdara.common.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.inmovens.badi.R;

public class FakeEditText extends LinearLayout {

    @BindView(R.id.root_view)
    ViewGroup rootView;
    @BindView(R.id.content_view)
    TextView contentView;
    @BindView(R.id.hint_view)
    TextView hintView;
    @BindView(R.id.underline_view)
    View underlineView;

    /**
     * Kept so that setClickable(true) can attach it again after clicks were turned off. It is null
     * until setOnClickListener is called.
     */
    private OnClickListener clickListener;

    public FakeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View root = layoutInflater.inflate(R.layout.view_fake_edit_text, this, true);
        ButterKnife.bind(this, root);
    }

    public void clearText() {
        contentView.setText("");
        contentView.setVisibility(GONE);
        hintView.setVisibility(VISIBLE);
    }

    /**
     * Does not call super, so this layout's own clickable flag is left unchanged; only the inner
     * root view's listener is added or removed.
     */
    @Override
    public void setClickable(boolean clickable) {
        if (clickable) {
            rootView.setOnClickListener(clickListener);
        } else if (rootView.hasOnClickListeners()) {
            rootView.setOnClickListener(null);
        }
    }

    public void setContentTextColor(@ColorRes int resId) {
        contentView.setTextColor(ContextCompat.getColor(getContext(), resId));
    }

    public void setHint(String hint) {
        // The content view is hidden but its text is kept.
        contentView.setVisibility(GONE);
        hintView.setText(hint);
        hintView.setVisibility(VISIBLE);
    }

    public void setHintTextColor(@ColorRes int resId) {
        hintView.setTextColor(ContextCompat.getColor(getContext(), resId));
    }

    /**
     * Stores the listener and attaches it to the inner root view at once.
     */
    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        setClickable(true);
    }

    public void setText(String text) {
        // Null or empty text is ignored and the current display stays as it is; clearText is the
        // way back to the hint.
        if (text != null && !text.isEmpty()) {
            hintView.setVisibility(GONE);
            contentView.setText(text);
            contentView.setVisibility(VISIBLE);
        }
    }

    public void setUnderlineColor(@ColorRes int resId) {
        underlineView.setBackgroundColor(ContextCompat.getColor(getContext(), resId));
    }
}

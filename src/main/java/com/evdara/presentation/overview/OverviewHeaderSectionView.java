/*
 * Shows a header with an optional title and description taken from an OverviewHeaderSection. Each
 * line is tinted with a colour resource that defaults to dark grey. Construction inflates the
 * layout, binds the two text views and fills them at once, and a null section leaves the layout as
 * it was inflated. The binding is released on detach and made again on attach from the inflated
 * view kept at construction, so the fields are null only while the view is off the window.
 */
package com.evdara.presentation.overview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdara.model.OverviewHeaderSection;

import es.inmovens.badi.R;

public class OverviewHeaderSectionView extends LinearLayout {

    @BindView(R.id.text_title)
    TextView titleText;
    @BindView(R.id.text_description)
    TextView descriptionText;

    /**
     * This default stays for the two-argument constructor. The three-argument constructor replaces
     * it before initView runs, so both texts get the given colour.
     */
    private int colorRes = R.color.dark_grey;
    /**
     * Kept so that onAttachedToWindow can bind again against the same views without inflating a
     * second time.
     */
    private View inflatedView;
    private OverviewHeaderSection section;
    private Unbinder unbinder;

    public OverviewHeaderSectionView(Context context, OverviewHeaderSection section, int colorRes) {
        super(context);
        this.section = section;
        this.colorRes = colorRes;
        initView();
    }

    public OverviewHeaderSectionView(Context context, OverviewHeaderSection section) {
        super(context);
        this.section = section;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_overview_header_section, this, true);
        inflatedView = view;
        unbinder = ButterKnife.bind(view, this);
        setHeaderSection(section);
    }

    /**
     * Only null hides the line, with GONE, so it takes no space. Any non-null text is shown in
     * colorRes.
     */
    private void bindText(String text, TextView view) {
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setTextColor(ContextCompat.getColor(getContext(), colorRes));
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    private void setHeaderSection(OverviewHeaderSection section) {
        if (section != null) {
            bindText(section.getTitle(), titleText);
            bindText(section.getDescription(), descriptionText);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the bindings released by an earlier detach.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(inflatedView, this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Afterwards the bound fields are null until the view is attached again. Unbind may run
        // only once per binding.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDetachedFromWindow();
    }
}

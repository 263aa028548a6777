/*
 * A custom LinearLayout that folds between an expanded and a collapsed look, driven by its own
 * presenter. The constructor inflates the layout, injects the presenter and reads the XML
 * attributes into fields. onFinishInflate then binds the child views, applies those attributes and
 * attaches the presenter. Clicks on the right icon and on the secondary text go to the presenter,
 * which calls back showExpanded, showCollapsed, notifyStateChanged or onSecondaryAction; the last
 * two reach an optional FoldableBannerListener. The binding and the presenter attachment are
 * released on detach and restored on the next attach.
 */
package com.evdara.common.utils.foldablebanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evdara.AttrIdTable;
import com.evdara.BadiApplication;
import com.evdara.common.utils.ViewUtils;

import es.inmovens.badi.R;

public class FoldableBannerView extends LinearLayout implements FoldableBannerViewContract {

    /**
     * A resource ID of 0 marks an attribute as absent, because getResourceId returns this default
     * when the attribute is not set.
     */
    private static final Integer NO_RESOURCE = 0;
    private static final Integer ZERO = NO_RESOURCE;

    /**
     * Defaults in dp, used when the matching dimension attribute is missing.
     */
    private static final Integer DEFAULT_COLLAPSED_HEIGHT = 32;
    private static final Integer DEFAULT_EXPANDED_HEIGHT = 64;
    private static final Integer DEFAULT_EXPANDED_PADDING = 40;
    private static final Integer DEFAULT_COLLAPSED_PADDING = 16;
    private static final Integer LAYOUT_ID = R.layout.view_foldable_banner;

    /**
     * Receives user toggles together with the shared state object, which later toggles keep
     * changing, and clicks on the secondary text.
     */
    public interface FoldableBannerListener {
        void onStateChanged(FoldableBannerState state);

        void onSecondaryClick();
    }

    @BindView(R.id.view_content)
    public ViewGroup contentView;

    @BindView(R.id.image_foldable_banner_left)
    public ImageView iconLeftImage;

    @BindView(R.id.image_foldable_banner_right)
    public ImageView iconRightImage;

    @BindView(R.id.text_foldable_banner_primary)
    public TextView primaryText;

    @BindView(R.id.text_foldable_banner_secondary)
    public TextView secondaryText;

    /**
     * Set by FoldableBannerPresenterInjector during injectDependencies. It stays null in edit
     * mode, where injection is skipped.
     */
    public FoldableBannerPresenter presenter;

    /**
     * inflate with attachToRoot true returns the root it was given, so this is the banner itself
     * and ButterKnife.bind gets the banner as both target and source.
     */
    private View rootView;
    private Unbinder unbinder;
    private FoldableBannerListener listener;
    private int expandedIconLeft;
    private int collapsedIconLeft;
    private int collapsedIconRight;
    private int expandedIconRight;
    private String primaryTextValue;
    private String secondaryTextValue;
    private int backgroundResource;
    private int primaryTextColor;
    private int secondaryTextColor;
    private int expandedHeight;
    private int collapsedHeight;
    private int collapsedPadding;
    private int expandedPadding;

    /**
     * Attributes are only stored in fields here. They reach the child views in onFinishInflate,
     * after binding.
     */
    public FoldableBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        // recycle in the finally block frees the array even when the left-icon check throws.
        TypedArray attrArray = getContext().obtainStyledAttributes(attrs, AttrIdTable.attrIdList56);
        try {
            expandedIconLeft = attrArray.getResourceId(4, NO_RESOURCE);
            collapsedIconLeft = attrArray.getResourceId(3, NO_RESOURCE);

            // Unlike the left icons, the right icons fall back to arrow drawables instead of
            // NO_RESOURCE.
            expandedIconRight = attrArray.getResourceId(6, R.drawable.ic_arrow_up_blue);
            collapsedIconRight = attrArray.getResourceId(5, R.drawable.ic_arrow_down_blue);

            primaryTextValue = attrArray.getString(9);
            secondaryTextValue = attrArray.getString(11);

            backgroundResource = attrArray.getResourceId(0, NO_RESOURCE);
            primaryTextColor = attrArray.getResourceId(10, NO_RESOURCE);
            secondaryTextColor = attrArray.getResourceId(12, NO_RESOURCE);

            // Heights and paddings are read as dimensions and kept as dp values; they go through
            // ViewUtils.dpToPx only when a state is shown.
            final float density = getResources().getDisplayMetrics().density;
            // getDimension returns pixels, so dividing by density gives dp again. At density 2.0,
            // a 20dp attribute reads as 40px and is stored as 20, and the default 32 * 2 = 64px is
            // stored as 32.
            collapsedHeight = Math.round(attrArray.getDimension(1, DEFAULT_COLLAPSED_HEIGHT * density) / density);
            expandedHeight = Math.round(attrArray.getDimension(2, DEFAULT_EXPANDED_HEIGHT * density) / density);
            collapsedPadding = Math.round(attrArray.getDimension(7, DEFAULT_COLLAPSED_PADDING * density) / density);
            expandedPadding = Math.round(attrArray.getDimension(8, DEFAULT_EXPANDED_PADDING * density) / density);

            // At least one left icon is required; a missing one falls back to the other.
            if (collapsedIconLeft == NO_RESOURCE && expandedIconLeft == NO_RESOURCE) {
                // With neither left icon set, construction fails, so the banner cannot be inflated
                // without at least one.
                throw new IllegalArgumentException();
            } else if (expandedIconLeft != NO_RESOURCE && collapsedIconLeft == NO_RESOURCE) {
                collapsedIconLeft = expandedIconLeft;
            } else if (expandedIconLeft == NO_RESOURCE) {
                // Reached only when collapsedIconLeft is set. For example, a collapsed icon with
                // no expanded icon leaves both fields holding the collapsed icon.
                expandedIconLeft = collapsedIconLeft;
            }
        } finally {
            attrArray.recycle();
        }
    }

    /**
     * Runs after binding, so the bound fields are set. It draws the expanded icons, matching a new
     * presenter's expanded state, while height, icon size and secondary visibility wait for
     * showExpanded or showCollapsed.
     */
    private void applyAttributes() {
        if (expandedIconLeft != NO_RESOURCE) {
            iconLeftImage.setImageResource(expandedIconLeft);
        }
        if (backgroundResource != NO_RESOURCE) {
            contentView.setBackgroundResource(backgroundResource);
        }
        // Missing or empty text keeps whatever text the layout already has.
        if (primaryTextValue != null && !primaryTextValue.isEmpty()) {
            primaryText.setText(primaryTextValue);
        }
        if (secondaryTextValue != null && !secondaryTextValue.isEmpty()) {
            secondaryText.setText(secondaryTextValue);
        }
        if (primaryTextColor != NO_RESOURCE) {
            // The color attributes hold color resource IDs, which are resolved here to color ints.
            final int textColor = ContextCompat.getColor(getContext(), primaryTextColor);
            primaryText.setTextColor(textColor);
        }
        if (secondaryTextColor != NO_RESOURCE) {
            final int textColor = ContextCompat.getColor(getContext(), secondaryTextColor);
            secondaryText.setTextColor(textColor);
        }
        if (expandedIconRight != NO_RESOURCE) {
            iconRightImage.setImageResource(expandedIconRight);
        }
    }

    private void initView() {
        rootView = LayoutInflater.from(getContext()).inflate(LAYOUT_ID, this, true);
        if (!isInEditMode()) {
            injectDependencies();
        }
    }

    private void setIconPadding(int padding) {
        // The dp value becomes the left drawable's width and height, measured from its top-left
        // corner. Callers set the image just before, so getDrawable has a drawable to size.
        final int paddingValue = (int) ViewUtils.dpToPx(getContext(), padding);
        iconLeftImage.getDrawable().setBounds(ZERO, ZERO, paddingValue, paddingValue);
    }

    private void injectDependencies() {
        // Casting the application context means the app must run with BadiApplication as its
        // Application class, or this throws ClassCastException.
        BadiApplication application = (BadiApplication) getContext().getApplicationContext();
        FoldableBannerComponent
                .builder()
                .appComponent(application.getAppComponent())
                .module(new FoldableBannerModule())
                .build()
                .inject(this);
    }


    private void setContentMinHeight(int height) {
        contentView.setMinimumHeight((int) ViewUtils.dpToPx(getContext(), height));
    }

    /**
     * unbind nulls the bound fields; onAttachedToWindow binds them again if the banner comes back.
     */
    @Override
    public void onDetachedFromWindow() {
        unbinder.unbind();
        // A null unbinder marks the binding as released, which onAttachedToWindow checks before
        // binding again.
        unbinder = null;
        presenter.detachView();
        super.onDetachedFromWindow();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only after a detach: the first attach finds the views bound by onFinishInflate.
        if (unbinder == null) {
            // A new binding re-registers the click listeners that unbind removed, and the
            // presenter then gets the view back.
            unbinder = ButterKnife.bind(rootView, this);
            presenter.attachView(this);
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Android calls this after the XML children are added, so the view lookups find them.
        // applyAttributes must follow the binding because it writes to the bound fields.
        unbinder = ButterKnife.bind(rootView, this);
        applyAttributes();
        presenter.attachView(this);
    }

    @OnClick(R.id.text_foldable_banner_secondary)
    public void onSecondaryButtonClick() {
        // The click goes through the presenter and comes back as onSecondaryAction. With no
        // listener set, it is dropped there.
        presenter.onSecondaryClick();
    }

    @OnClick(R.id.image_foldable_banner_right)
    public void onToggleButtonClick() {
        presenter.onToggleClick();
    }

    /**
     * Only one listener is held at a time. Passing null silences both state and secondary
     * notifications.
     */
    public void setFoldableViewListener(FoldableBannerListener listener) {
        this.listener = listener;
    }

    @Override
    public void showExpanded() {
        // Uses the dp values from readAttributes, which the helpers convert to pixels, for example
        // the default 64dp minimum height.
        setContentMinHeight(expandedHeight);
        iconLeftImage.setImageResource(expandedIconLeft);
        iconRightImage.setImageResource(expandedIconRight);
        setIconPadding(expandedPadding);
        secondaryText.setVisibility(VISIBLE);
    }

    @Override
    public void notifyStateChanged(FoldableBannerState state) {
        // The listener receives the same object the presenter keeps, so holding on to it shows
        // later changes.
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    @Override
    public void showCollapsed() {
        setContentMinHeight(collapsedHeight);
        iconRightImage.setImageResource(collapsedIconRight);
        iconLeftImage.setImageResource(collapsedIconLeft);
        setIconPadding(collapsedPadding);
        // GONE rather than INVISIBLE, so the collapsed banner does not reserve room for the
        // secondary text.
        secondaryText.setVisibility(GONE);
    }

    @Override
    public void onSecondaryAction() {
        if (listener != null) {
            listener.onSecondaryClick();
        }
    }

    @Override
    public boolean isReady() {
        // False before the first attach and again once the banner leaves its parent or window.
        return getParent() != null && isAttachedToWindow();
    }

    /**
     * Folds or unfolds from code: 0 collapses and any other number expands. The listener is not
     * notified.
     */
    public void setState(int state) {
        presenter.setState(state);
    }
}

/*
 * Builds a card tile in code that stacks a full-size picture, a centred camera icon, a looping
 * loading animation, a top-right edge icon and a bottom-left star icon, in that child order, so
 * later views draw over earlier ones. Callers move it between states. setImageUrl and showLoading
 * hide the camera and run the animation, and the ImageLoader callback stops it. setPlaceHolder
 * shows the camera icon instead, and the border setters toggle the selected look. The add and
 * remove behaviours share the one edge icon, so whichever is set last decides its image.
 */
package com.evdara.presentation.picture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.evdara.common.utils.AnalyticsEvent;
import com.evdara.common.utils.AnimationPlayerView;
import com.evdara.ui.image.ImageCallback;
import com.evdara.ui.image.ImageLoader;

import es.inmovens.badi.R;

public class PictureItemView extends CardView {

    /**
     * Null sentinel, compared against incoming listeners and also passed to setOnClickListener to
     * drop the card's own click handler.
     */
    private static final View.OnClickListener NO_CLICK_LISTENER = null;
    /**
     * Null sentinel passed to setImageDrawable to blank the picture before a new load or while
     * loading is shown.
     */
    private static final Drawable NO_DRAWABLE = null;

    /**
     * Child views are created once in initViews, and every public method after that only changes
     * their visibility, images, margins or listeners.
     */
    private ImageView edgeIcon;
    private ImageView starIcon;
    private ImageView cameraImage;
    private AnimationPlayerView loadingView;
    private ImageView pictureImage;

    /**
     * Only a Context constructor exists, so the view is built in code rather than inflated from
     * XML with attributes.
     */
    public PictureItemView(Context context) {
        super(context);
        initViews();
    }

    /**
     * Radius passed to ImageLoader for the picture: the picture_item_rounded_radio dimension in
     * pixels minus 3, so a 12 px dimension gives 9.
     */
    private int getHackedRoundedRadioPixelSize() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.picture_item_rounded_radio) - 3;
    }

    /**
     * Removes the inset added by applyPictureMargins so the picture fills the card again. The cast
     * holds because initPictureImage gave the picture FrameLayout.LayoutParams.
     */
    private void resetPictureMargins() {
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pictureImage.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        pictureImage.setLayoutParams(params);
    }

    /**
     * Insets the picture by picture_padding on all four sides, so the border background set in
     * setSelectedBorder shows around it.
     */
    private void applyPictureMargins() {
        final int margins = getContext().getResources().getDimensionPixelSize(R.dimen.picture_padding);
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) pictureImage.getLayoutParams();
        params.setMargins(margins, margins, margins, margins);
        pictureImage.setLayoutParams(params);
    }

    /**
     * Children are added in this sequence, which fixes the stacking: the picture is at the bottom
     * and the star icon is on top.
     */
    private void initViews() {
        applySelectableBackground();
        initPictureImage();
        initCameraIcon();
        initLoadingView();
        initEdgeIcon();
        initStarIcon();
    }

    /**
     * Resolves the theme's selectableItemBackground to a resource id and sets it as the
     * foreground, so the touch feedback draws over the picture rather than behind it. Passing true
     * resolves references so resourceId names the final drawable.
     */
    private void applySelectableBackground() {
        TypedValue typedValue = new TypedValue();
        getContext().getTheme()
                .resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
        setForeground(androidx.core.content.ContextCompat.getDrawable(getContext(), typedValue.resourceId));
        setClickable(true);
    }

    /**
     * Star badge at icon size in the bottom-left corner, hidden until setSelectedBorder shows it.
     */
    private void initStarIcon() {
        final int size = getContext().getResources().getDimensionPixelSize(R.dimen.icon_over_picture_size);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.BOTTOM | Gravity.LEFT;

        starIcon = new ImageView(getContext());
        starIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        starIcon.setLayoutParams(params);
        starIcon.setAdjustViewBounds(true);
        starIcon.setImageResource(R.drawable.ic_star_cover);
        starIcon.setVisibility(View.GONE);
        addView(starIcon);
    }

    /**
     * Top-right icon inset by the padding dimension. It has no image and stays hidden until
     * setAddBehaviour or setRemoveBehaviour sets one.
     */
    private void initEdgeIcon() {
        final int size = getContext().getResources().getDimensionPixelSize(R.dimen.icon_over_picture_size);
        final int padding = getContext().getResources().getDimensionPixelSize(R.dimen.icon_over_picture_padding_size);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.RIGHT | Gravity.TOP;
        params.topMargin = padding;
        params.rightMargin = padding;

        edgeIcon = new ImageView(getContext());
        edgeIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        edgeIcon.setLayoutParams(params);
        edgeIcon.setAdjustViewBounds(true);
        edgeIcon.setVisibility(View.GONE);
        addView(edgeIcon);
    }

    /**
     * Full-size picture, cropped to fill. It is added first, so every other child draws above it.
     */
    private void initPictureImage() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        pictureImage = new ImageView(getContext());
        pictureImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        pictureImage.setLayoutParams(params);
        addView(pictureImage);
    }

    /**
     * Looping progress animation centred at loading_progress_bar size. Its visibility is left at
     * the default, so it shows from construction until setImageUrl's callback or setPlaceHolder
     * hides it.
     */
    private void initLoadingView() {
        final int loadingViewSize = getContext().getResources().getDimensionPixelSize(R.dimen.loading_progress_bar);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(loadingViewSize, loadingViewSize);
        params.gravity = Gravity.CENTER;

        loadingView = new AnimationPlayerView(getContext());
        loadingView.setLayoutParams(params);
        loadingView.setLoop(true);
        loadingView.setAnimation(AnalyticsEvent.of("progress"));
        addView(loadingView);
    }

    /**
     * Camera icon at a fixed width spanning the card's full height, centred and visible from
     * construction.
     */
    private void initCameraIcon() {
        final int width = getContext().getResources().getDimensionPixelSize(R.dimen.icon_over_picture_width_size);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, FrameLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        cameraImage = new ImageView(getContext());
        cameraImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        cameraImage.setLayoutParams(params);
        cameraImage.setVisibility(VISIBLE);
        cameraImage.setAdjustViewBounds(true);
        cameraImage.setImageResource(R.drawable.ic_camera);
        addView(cameraImage);
    }

    /**
     * Same switch as the start of setImageUrl but without a load. The picture is blanked and the
     * animation keeps running until setPlaceHolder or a later load callback stops it.
     */
    public void showLoading() {
        cameraImage.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.play();
        pictureImage.setImageDrawable(NO_DRAWABLE);
    }

    /**
     * Applies the border background, insets the picture so the border shows, and reveals the star;
     * setUnselectedBorder undoes all three.
     */
    public void setSelectedBorder() {
        setBackgroundResource(R.drawable.background_border_blue_picture_list_item);
        applyPictureMargins();
        starIcon.setVisibility(View.VISIBLE);
    }

    /**
     * The listener is bound to the whole card, not the edge icon. A null listener leaves any
     * earlier card listener in place.
     */
    public void setAddBehaviour(final AddListener addListener) {
        setEdgeRightTopImage(R.drawable.ic_add_photo);
        edgeIcon.setVisibility(View.VISIBLE);
        if (addListener != NO_CLICK_LISTENER) {
            setOnClickListener((view) -> addListener.onClick());
        }
    }

    void setEdgeRightTopImage(int edgeIconResource) {
        edgeIcon.setImageResource(edgeIconResource);
    }

    /**
     * The card's click listener is cleared first, so an add action set earlier no longer fires
     * once a picture is loading. The picture is then blanked and the animation runs until
     * ImageLoader calls back.
     */
    public void setImageUrl(final String imageUrl) {
        setOnClickListener(NO_CLICK_LISTENER);
        pictureImage.setImageDrawable(NO_DRAWABLE);
        cameraImage.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.play();
        ImageLoader.INSTANCE.loadWithCallback(imageUrl, pictureImage, getHackedRoundedRadioPixelSize(), new ImageCallback() {
            @Override
            public void onError() {
                loadingView.stop();
                loadingView.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess() {
                loadingView.stop();
                loadingView.setVisibility(View.GONE);
                pictureImage.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Hides the picture but keeps its space, stops the animation and shows the camera icon.
     * ImageLoader.clear then receives the placeholder resource with the camera view as its target.
     */
    public void setPlaceHolder(int placeHolderResource) {
        pictureImage.setVisibility(View.INVISIBLE);
        loadingView.stop();
        loadingView.setVisibility(View.GONE);
        cameraImage.setVisibility(VISIBLE);
        ImageLoader.INSTANCE.clear(placeHolderResource, cameraImage);
    }

    /**
     * Unlike setAddBehaviour, the listener goes on the edge icon only, so taps on the rest of the
     * card do not reach it. A null listener leaves the icon's earlier listener in place.
     */
    public void setRemoveBehaviour(final RemoveListener removeListener) {
        setEdgeRightTopImage(R.drawable.ic_delete_photo);
        edgeIcon.setVisibility(View.VISIBLE);
        if (removeListener != NO_CLICK_LISTENER) {
            edgeIcon.setOnClickListener(view -> removeListener.onClick());
        }
    }

    public void setUnselectedBorder() {
        setBackgroundResource(R.drawable.background_no_border_picture_list_item);
        resetPictureMargins();
        starIcon.setVisibility(View.GONE);
    }

    /**
     * Callback for the add action, wired to the whole card.
     */
    public interface AddListener {
        void onClick();
    }

    /**
     * Callback for the remove action, wired to the edge icon.
     */
    public interface RemoveListener {
        void onClick();
    }

}

/*
 * Shows one chat image full screen in a zoomable view. createIntent stores the image string in the
 * intent. onCreate binds the views, shows a progress view and asks ImageLoader for a bitmap of
 * that string. When the bitmap arrives, the progress view is hidden and the bitmap is handed to
 * the subsampling image view. onStart logs a screen view each time the activity becomes visible,
 * and the close button finishes the activity through its exit transition.
 */
package com.evdara.presentation.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdara.common.analytics.Analytics;
import com.evdara.common.utils.ImageLoader;
import com.evdara.presentation.base.BaseActivity;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import es.inmovens.badi.R;

public class ChatImageDetailActivity extends BaseActivity {

    /**
     * Intent key for the image string. Only onCreate reads it back.
     */
    private static final String EXTRA_IMAGE = "ChatImageDetailActivity.EXTRA_IMAGE";

    @BindView(R.id.image_chat_detail)
    SubsamplingScaleImageView imageDetail;

    @BindView(R.id.view_progress)
    View progressView;

    public static Intent createIntent(Activity context, String image) {
        Intent intent = new Intent(context, ChatImageDetailActivity.class);
        intent.putExtra(EXTRA_IMAGE, image);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_image_detail);
        // Must come after setContentView, because the bound ids have to exist in the inflated
        // layout.
        ButterKnife.bind(this);
        progressView.setVisibility(View.VISIBLE);
        ImageLoader.with(this).asBitmap()
                .load(getIntent().getStringExtra(EXTRA_IMAGE))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                        progressView.setVisibility(View.GONE);
                        imageDetail.setImage(ImageSource.bitmap(resource));
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to this screen logs it again.
        Analytics.getInstance().trackScreen(getString(R.string.ga_screen_room_gallery));
    }

    @OnClick(R.id.button_close)
    public void onCloseButtonClick() {
        supportFinishAfterTransition();
    }
}

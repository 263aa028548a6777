/*
 * Full-screen viewer for a single image given by a URL. createIntent puts the URL into an extra.
 * onCreate shows the progress view and asks ImageLoader for a bitmap, and the callback hides the
 * progress view and passes the bitmap to the zoomable SubsamplingScaleImageView. The close button
 * ends the screen through supportFinishAfterTransition.
 */
package com.evdara.presentation.inbox;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdara.presentation.base.CoreActivity;
import com.evdara.ui.image.ImageLoader;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import es.inmovens.badi.R;

public class ImageDetailActivity extends CoreActivity {

    /**
     * The key is prefixed with the class's simple name, so it does not collide with extras from
     * other screens.
     */
    public static final String EXTRA_IMAGE = ImageDetailActivity.class.getSimpleName() + ".EXTRA_IMAGE";

    @BindView(R.id.image_detail)
    SubsamplingScaleImageView imageDetail;
    @BindView(R.id.view_progress)
    View progressView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressView.setVisibility(View.VISIBLE);
        // The URL comes only from the EXTRA_IMAGE extra, and showBitmap runs whenever the loader
        // delivers the bitmap.
        ImageLoader.INSTANCE.loadBitmapCallback(this, getIntent().getStringExtra(EXTRA_IMAGE), this::showBitmap);
    }

    private void showBitmap(Bitmap bitmap) {
        progressView.setVisibility(View.GONE);
        // ImageSource.bitmap wraps the already decoded bitmap, so the view tiles from memory
        // instead of decoding a file.
        imageDetail.setImage(ImageSource.bitmap(bitmap));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_detail;
    }

    public static Intent createIntent(Activity activity, String imageUrl) {
        Intent intent = new Intent(activity, ImageDetailActivity.class);
        intent.putExtra(EXTRA_IMAGE, imageUrl);
        return intent;
    }

    @OnClick(R.id.button_close)
    public void onCloseButtonClick() {
        // Plays a shared-element return transition when one was set up, and otherwise finishes the
        // activity normally.
        supportFinishAfterTransition();
    }
}

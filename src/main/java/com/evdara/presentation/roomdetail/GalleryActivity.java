/*
 * Shows a list of image urls from the launching intent as full-size pager pages plus a row of
 * thumbnails. createIntent packs the list and the starting index as extras. onCreate reads them
 * back, gives the same list to ImagesAdapter for the pager, and adds one square thumbnail per url
 * whose click selects the page at that index. The pager and thumbnail row fields must already be
 * non-null when onCreate runs after super.onCreate, since both are used directly.
 */
package com.evdara.presentation.roomdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.evdara.common.utils.HackyViewPager;
import com.evdara.presentation.base.CoreActivity;
import com.evdara.ui.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import es.inmovens.badi.R;

/**
 * Full-screen pictures of a room: a pager over the image urls of EXTRA_IMAGES, opened at
 * EXTRA_SELECTED_IMAGE, with a row of thumbnails that jump to their picture.
 */
public class GalleryActivity extends CoreActivity {

    /**
     * Each key carries the class's simple name as a prefix, for example
     * "GalleryActivity.EXTRA_IMAGES".
     */
    public static final String EXTRA_IMAGES = GalleryActivity.class.getSimpleName() + ".EXTRA_IMAGES";
    public static final String EXTRA_SELECTED_IMAGE = GalleryActivity.class.getSimpleName() + ".EXTRA_SELECTED_IMAGE";

    HackyViewPager imagesPager;
    LinearLayout thumbnailsLayout;

    public static Intent createIntent(Context context, ArrayList<String> imagePaths, int selectedImage) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putStringArrayListExtra(EXTRA_IMAGES, imagePaths);
        intent.putExtra(EXTRA_SELECTED_IMAGE, selectedImage);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> images = getIntent().getStringArrayListExtra(EXTRA_IMAGES);
        // A missing extra becomes an empty list, so the pager gets no pages and no thumbnails are
        // added.
        if (images == null) {
            images = new ArrayList<>();
        }
        imagesPager.setAdapter(new ImagesAdapter(images));
        for (int i = 0; i < images.size(); i++) {
            ImageView thumbnail = new ImageView(this);
            // Thumbnails are square, this dimension in pixels on both sides, and centre-cropped to
            // fill it.
            int size = getResources().getDimensionPixelSize(R.dimen.gallery_thumbnail_size);
            thumbnail.setLayoutParams(new LinearLayout.LayoutParams(size, size));
            thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ImageLoader.INSTANCE.loadImage(images.get(i), thumbnail);
            // The lambda needs an effectively final copy of the loop index, so thumbnail i always
            // selects page i.
            final int position = i;
            thumbnail.setOnClickListener(v -> imagesPager.setCurrentItem(position));
            thumbnailsLayout.addView(thumbnail);
        }
        // Runs after the adapter is set. A missing index extra opens the first page.
        imagesPager.setCurrentItem(getIntent().getIntExtra(EXTRA_SELECTED_IMAGE, 0));
    }

    public void onCloseButtonClick() {
        finish();
    }

    /**
     * Each page is a new ImageView used as its own key object, so isViewFromObject compares
     * identity and destroyItem removes exactly the view created for that position.
     */
    private static final class ImagesAdapter extends PagerAdapter {
        private final List<String> images;

        ImagesAdapter(List<String> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.INSTANCE.loadImage(images.get(position), image);
            container.addView(image, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}

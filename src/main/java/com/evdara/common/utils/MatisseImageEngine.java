/*
 * Adapts the Matisse picker's image-loading hooks to the app's ImageLoader. Full images use a
 * priority load for GIFs and a normal load for stills, both with a resource placeholder.
 * Thumbnails, GIF or not, share one square resize-by-resize load with a drawable placeholder.
 */
package com.evdara.common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.evdara.ui.image.ImageLoader;

import com.zhihu.matisse.engine.ImageEngine;

public class MatisseImageEngine implements ImageEngine {

    @Override
    public void loadGifImage(Context context, int resize, int placeholder, ImageView imageView, Uri uri) {
        // Same arguments as loadImage, but through the priority path.
        ImageLoader.INSTANCE.loadUriPriority(context, uri, imageView, resize, placeholder, true);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        ImageLoader.INSTANCE.loadUri(context, uri, imageView, resize, resize, placeholder);
    }

    @Override
    public void loadImage(Context context, int resize, int placeholder, ImageView imageView, Uri uri) {
        ImageLoader.INSTANCE.loadUriNormal(context, uri, imageView, resize, placeholder, true);
    }

    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        ImageLoader.INSTANCE.loadUri(context, uri, imageView, resize, resize, placeholder);
    }
}
